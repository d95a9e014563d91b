/*
 * Checks the publish hub opened from the feed's publish button. It verifies the counts the hub
 * shows, which publishing types it offers to a teacher and to a manager, and that choosing photos
 * starts the photo screen and closes the hub. The hub is built from the intent the feed recorded,
 * so extras the feed passes arrive as they would in the app.
 */
package com.fenlelia.icenterteacher.circle;

import android.content.Intent;
import android.view.View;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.PublishHomePageActivity;
import com.fenlelia.icenterteacher.view.newclasscirlce.activity.PublishPhotoTypeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The publish hub with the teacher's counts. */
public class PublishHubTest extends CircleTest {

    @Test
    public void hubShowsCountsAndOpensPhotoPublishing() {
        loginAs(TEACHER);
        View feed = openFeed();
        click(feed.findViewById(R.id.img_publish));
        Intent open = waitForStart(PublishHomePageActivity.class);
        // The feed hands its own count to the hub as the "hub" extra.
        assertEquals(5, open.getIntExtra("hub", 0));
        // A copy of an existing like record is added after the feed has opened. The hub shows two
        // likes only if it reads the count from the server when it loads.
        server.store().add("circle_zans", server.store().find("circle_zans", "data_id", 601).deepCopy());
        PublishHomePageActivity hub = Robolectric.buildActivity(PublishHomePageActivity.class, open).setup().get();
        waitFor(() -> text(hub, R.id.tv_hub_zan).contains("2"));
        // The count passed in the extra appears in the hub's text.
        assertTrue(text(hub, R.id.tv_hub).contains("5"));
        // A teacher is not offered recipes; the manager test shows the same view visible.
        assertEquals(View.GONE, hub.findViewById(R.id.tv_recipes).getVisibility());
        click(hub.findViewById(R.id.tv_photo));
        // Photo publishing is opened with publishType 1, and the hub finishes behind it.
        assertEquals(1, waitForStart(PublishPhotoTypeActivity.class).getIntExtra("publishType", 0));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void managerAlsoGetsRecipes() {
        loginAs(MANAGER);
        PublishHomePageActivity hub = Robolectric.buildActivity(PublishHomePageActivity.class).setup().get();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.tv_recipes).getVisibility());
    }

    /**
     * Lets the tests read text from the hub without fetching its decor view each time.
     */
    private static String text(PublishHomePageActivity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }
}
