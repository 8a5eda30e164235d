/*
 * Turns a solar or lunar birth date and time into its eight-character string through the lunar
 * library, and returns it in a small JSON object.
 */
package com.valririo.lcblib;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

public class iching {

	// solar == 1: y-m-d h:i is a solar date, else lunar; leap == 1 marks a leap month
	public String lcbBaziyx(int y, int m, int d, int h, int i, int solar, int leap, int sex) {
		// A lunar leap month is passed to the library as a negative month.
		Lunar lunar = solar == 1 ? Solar.fromYmdHms(y, m, d, h, i, 0).getLunar() : Lunar.fromYmdHms(y, leap == 1 ? -m : m, d, h, i, 0);
		// A sex of 1 gives 男 and any other value gives 女.
		return "{\"name\":\"无名氏\",\"country\":\"新加坡\",\"sex\":\"" + (sex == 1 ? "男" : "女") + "\",\"bazi\":\"" + lunar.getEightChar() + "\"}";
	}
}
