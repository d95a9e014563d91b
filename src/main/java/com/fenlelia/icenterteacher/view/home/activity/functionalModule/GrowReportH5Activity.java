/*
 * Reuses GrowTimeH5Activity's whole flow, including the account_id and sid query, and changes only
 * its title and base page.
 */
package com.fenlelia.icenterteacher.view.home.activity.functionalModule;

/**
 * 成长报告 (H5) of the current child: the growth-time H5 screen with another page.
 */
public class GrowReportH5Activity extends GrowTimeH5Activity {
    @Override
    protected String title() {
        return "成长报告";
    }

    @Override
    protected String page() {
        return "https://platform.example/grow_report";
    }
}
