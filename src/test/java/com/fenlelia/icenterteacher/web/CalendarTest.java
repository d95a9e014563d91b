/*
 * Checks the school calendar against the test server: the list's first page, paging by pull-up,
 * and the detail screen for a document and a PDF. The list tests log in, open the list, wait for
 * the adapter count and read row text. The detail test reuses helpers from the other web tests,
 * with intents built by InternetCelebrityTest.detail.
 */
package com.fenlelia.icenterteacher.web;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fenlelia.icenterteacher.AppTest;
import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.home.activity.CalendarDetailsActivity;
import com.fenlelia.icenterteacher.view.home.activity.TeacherCalendarListActivity;

import org.junit.Test;

import server.ApiServer;

import static com.fenlelia.icenterteacher.web.CloudTrainingTest.text;
import static com.fenlelia.icenterteacher.web.InternetCelebrityTest.opensPdf;
import static com.fenlelia.icenterteacher.web.InternetCelebrityTest.showsDocument;
import static com.fenlelia.icenterteacher.web.WebPagesTest.open;
import static org.junit.Assert.assertEquals;

/** The school calendar: its documents, newest first, each shown or opened as a PDF. */
public class CalendarTest extends AppTest {

    @Test
    public void listShowsTheSchoolsDocumentsAndOpensOne() {
        loginAs(TEACHER);
        TeacherCalendarListActivity a = open(TeacherCalendarListActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.rc);
        // The store seeds 2 calendar entries for the school, newest at row 0.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("十月园务安排", text(list, 0, R.id.tv_title));
        assertEquals("2024-09-28", text(list, 0, R.id.tv_time));
        click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent open = waitForStart(CalendarDetailsActivity.class);
        // The detail receives the full file URL, which is the server base URL plus the entry's
        // relative path.
        assertEquals(server.baseUrl() + "files/calendar/8001.pdf", open.getStringExtra("fileUrl"));
        assertEquals("2024秋季学期行事历", open.getStringExtra("title"));
    }

    @Test
    public void aPullUpAfterAFullPageBringsTheNextPage() {
        // Ten added entries, days 10 through 19, fill a first page of 10 and push the 2 seeded
        // entries onto the next page.
        for (int day = 10; day < 20; day++) {
            server.store().add("calendars", ApiServer.json("school_id", 1, "title", "十一月第" + day + "日安排", "file_url", day + ".docx", "created_at", "2024-11-" + day));
        }
        loginAs(TEACHER);
        TeacherCalendarListActivity a = open(TeacherCalendarListActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.rc);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        CloudTrainingTest.pullUp(list, a.findViewById(R.id.refreshLayout));
        // 10 + 2 = 12 rows after the pull-up; scrolling to row 11 binds the last rows so their
        // titles can be read.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        assertEquals("十月园务安排", text(list, 10, R.id.tv_title));
        assertEquals("2024秋季学期行事历", text(list, 11, R.id.tv_title));
    }

    @Test
    public void aDocumentIsShownAndAPdfOpened() throws Exception {
        loginAs(TEACHER);
        // The same detail screen shows a docx file in place but opens a pdf file as a PDF.
        showsDocument(open(CalendarDetailsActivity.class, InternetCelebrityTest.detail("files/calendar/8002.docx", 0, 0)), "files/calendar/8002.docx");
        opensPdf(open(CalendarDetailsActivity.class, InternetCelebrityTest.detail("files/calendar/8001.pdf", 0, 0)), "files/calendar/8001.pdf");
    }
}
