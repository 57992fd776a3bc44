/*
 * Robolectric tests of GPDialog: theme or sticker wording, the download button opening Google Play
 * and logging events, and close and back only dismissing the dialog.
 */
package com.talrabex.android.input.simeji.theme.widget;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;
import com.talrabex.android.input.simeji.global.theme.luminous.keyboard.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GPDialogTest {
    GPDialog d = new GPDialog(RuntimeEnvironment.getApplication(), "com.example.theme", "a=b");

    /**
     * Shows the dialog, clicks the view with the given id, checks that the click dismissed it, and
     * returns the next activity started, or null if none was.
     */
    Intent click(int id) {
        d.show();
        d.findViewById(id).performClick();
        assertFalse(d.isShowing());
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void offersThemeOrSticker() {
        TextView text = d.findViewById(R.id.description);
        assertEquals("Get this theme for FREE on Google Play", text.getText());
        // Passing the sticker prefix as the package name switches the wording to sticker.
        text = new GPDialog(d.getContext(), GPDialog.STICKER_PACKAGE_PREFFIX, "").findViewById(R.id.description);
        assertEquals("Get this sticker for FREE on Google Play", text.getText());
    }

    @Test
    public void downloadOpensGooglePlay() {
        // The referrer a=b arrives encoded as a%3Db, and the events are checked through the log
        // lines that StatisticUtil writes.
        assertEquals("market://details?id=com.example.theme&referrer=a%3Db", click(R.id.download).getDataString());
        assertEquals("[100013, 100014]", "" + ShadowLog.getLogsForTag("StatisticUtil").stream().map(l -> l.msg).toList());
    }

    @Test
    public void closeAndBackOpenNothing() {
        assertNull(click(R.id.close));
        d.show();
        d.onBackPressed();
        assertFalse(d.isShowing());
    }
}
