package cn.alnozo.skyshield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.albetix.phone.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** getGateway tries its sources in order and hands the first content it gets to the caller. */
@RunWith(RobolectricTestRunner.class)
public class SkyShieldTest extends AppTestBase {

    @Test
    public void gatewayFallsOverToTheNextSource() {
        SkyShield.initApplication(RuntimeEnvironment.getApplication(), "app");
        SkyShield shield = SkyShield.getInstance();
        shield.setBucketSources(Collections.emptyList());
        shield.setUrlEncryptSources(Collections.emptyList());
        // nothing listens on port 1: the first source fails, the server answers the second
        shield.setUrlSources(Arrays.asList("http://127.0.0.1:1/", server.url() + "/"));
        Object[] result = new Object[2];
        SkyShield.getGateway((code, message) -> {
            result[0] = code;
            result[1] = message;
        }, null);
        waitFor("gateway content", () -> result[0] != null);
        assertEquals(SkyShield.RESULT_OK, result[0]);
        assertTrue(String.valueOf(result[1]).startsWith("<html>"));
    }
}
