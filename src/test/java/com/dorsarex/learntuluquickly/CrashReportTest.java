/*
 * Checks that a crash handed to ACRA ends in a toast with the crash text and in a send intent to
 * AGUtility.EMAIL whose body carries the exception message.
 */
package com.dorsarex.learntuluquickly;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void reportedCrashShowsToastAndMailsTheReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The report work runs on the app's own threads, so both results below are polled rather
        // than read at once.
        ACRA.getErrorReporter().handleException(new IllegalStateException("lesson list broke"));

        assertEquals(app.getString(R.string.crash_toast_text), PushMessageTest.await(ShadowToast::getTextOfLatestToast));
        // getNextStartedActivity gives null until the mail intent is started, and await treats
        // null as not yet.
        Intent mail = PushMessageTest.await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {AGUtility.EMAIL}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("lesson list broke"));
    }
}
