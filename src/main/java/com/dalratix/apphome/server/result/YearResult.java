/*
 * Stores one YearData in the field yearVip, exposed through accessors named getYear and setYear.
 */
package com.dalratix.apphome.server.result;

import com.dalratix.apphome.server.entity.YearData;

public class YearResult {

    private YearData yearVip;

    public YearData getYear() {
        return yearVip;
    }

    public void setYear(YearData year) {
        this.yearVip = year;
    }
}
