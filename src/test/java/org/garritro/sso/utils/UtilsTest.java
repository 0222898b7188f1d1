package org.garritro.sso.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class UtilsTest {
    private final Utils utils = Utils.getInstance();

    @Test
    public void getPIDGivesANewIdWithoutDashes() {
        String pid = utils.getPID();
        assertEquals(36, pid.length());
        assertFalse(pid.contains("-"));
        assertNotEquals(pid, utils.getPID());
    }

    @Test
    public void settingsComeFromGlobalsProperties() {
        assertEquals("https://sso.example", utils.getPropertiesValue("sso.url"));
        assertEquals("https://sso.example", utils.getProperties().getProperty("sso.url"));
    }

    @Test(timeout = 30000)
    public void runExternalProcessGivesTheExitCode() throws Exception {
        assertEquals(3, utils.runExternalProcess("sh", "-c", "echo output; exit 3"));
        // a full error pipe must not block the command
        assertEquals(4, utils.runExternalProcess("sh", "-c", "head -c 1000000 /dev/zero >&2; exit 4"));
    }
}
