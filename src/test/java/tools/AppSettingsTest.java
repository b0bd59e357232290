/*
 * Tests two parts of AppSettings: parseErrorMessage, which returns the error field of a JSON body
 * or the raw body when it is not JSON, and the startRequest gate. startRequest calls back either
 * onGenerateRequested or onPremiumRequested, and the test shows that after
 * UsageLimitHelper.onLimitReached, an unpaid user gets the premium callback instead of generate.
 */
package tools;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import limit.UsageLimitHelper;
import screen.ScreenActions;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void errorDialogShowsTheServersMessage() {
        assertEquals("prompt must not be empty", AppSettings.parseErrorMessage("{\"error\":\"prompt must not be empty\"}"));
    }

    @Test
    public void errorBodyThatIsNotJsonIsShownAsItIs() {
        assertEquals("Bad Gateway", AppSettings.parseErrorMessage("Bad Gateway"));
    }

    private static String gate(Context context) {
        // Records which callback fired. An empty result means neither callback ran before
        // startRequest returned.
        StringBuilder asked = new StringBuilder();
        // false is passed as-is.
        AppSettings.startRequest(context, false, new ScreenActions() {
            @Override
            public void onPremiumRequested() {
                asked.append("premium");
            }

            @Override
            public void onGenerateRequested() {
                asked.append("generate");
            }
        });
        return asked.toString();
    }

    @Test
    public void afterTheServersLimitAnswerAnUnpaidUserIsSentToThePaywall() {
        Context context = RuntimeEnvironment.getApplication();
        // Before any limit is recorded, the request goes straight on to generating.
        assertEquals("generate", gate(context));
        UsageLimitHelper.onLimitReached(context);
        assertEquals("premium", gate(context));
    }
}
