package org.garritro.sso.client;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;

import org.garritro.sso.stub.SSOServerStandIn;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Runs the try-out classes against the seeded stand-in, which also serves as the HTTP proxy that
 * takes APITest's requests for localhost:8080 and blog.example.
 */
public class TryOutClassesTest {
    private static SSOServerStandIn standIn;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private PrintStream console;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = new SSOServerStandIn(0, Paths.get("stubs", "seed.json"));
        System.setProperty("sso.url", "http://localhost:" + standIn.getPort());
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(standIn.getPort()));
        System.setProperty("http.nonProxyHosts", "");
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
        for (String key : new String[] { "sso.url", "http.proxyHost", "http.proxyPort", "http.nonProxyHosts" }) {
            System.clearProperty(key);
        }
    }

    @Before
    public void captureOutput() throws Exception {
        console = System.out;
        System.setOut(new PrintStream(output, true, "UTF-8"));
    }

    @After
    public void restoreOutput() {
        System.setOut(console);
    }

    private String printed() throws Exception {
        return new String(output.toByteArray(), "UTF-8");
    }

    @Test
    public void ssoApiTestFindsTheSeededMemberId() throws Exception {
        assertTrue(JUnitCore.runClasses(SSOAPITest.class).wasSuccessful());
        assertTrue(printed().contains("gdhong"));
    }

    @Test
    public void apiTestPostSendsTheForm() throws Exception {
        new APITest().post();
        assertTrue(printed().contains("id=sampleuser, name=홍길동"));
    }

    @Test
    public void apiTestGetPrintsTheFeed() throws Exception {
        new APITest().get();
        assertTrue(printed().contains("getResponseCode():200"));
        assertTrue(printed().contains("<title>blog.example</title>"));
    }
}
