package storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ai.dalleai.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MultipartBody;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionHelperTest {

    @Test
    public void aFreshInstallIsUnpaidAndTellsTheServerSo() throws Exception {
        assertFalse(AppController.instance.isSubscribed());
        Buffer sent = new Buffer();
        SubscriptionHelper.formPart(AppController.subscriptionHelper, MultipartBody.FORM).writeTo(sent);
        assertEquals("false", sent.readUtf8());
    }
}
