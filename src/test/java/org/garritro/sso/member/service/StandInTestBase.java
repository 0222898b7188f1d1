package org.garritro.sso.member.service;

import java.io.IOException;

import org.garritro.sso.client.model.Member;
import org.garritro.sso.stub.SSOServerStandIn;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Starts the SSO server stand-in, empty, on a free port and points sso.url at it.
 */
public abstract class StandInTestBase {
    private static SSOServerStandIn standIn;
    private static int members = 0;

    protected final MemberService service = new MemberServiceImpl();

    @BeforeClass
    public static void startStandIn() throws IOException {
        standIn = new SSOServerStandIn(0, null);
        System.setProperty("sso.url", "http://localhost:" + standIn.getPort());
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
        System.clearProperty("sso.url");
    }

    /**
     * Registers a new member; its password, e-mail and NTIS number follow from its id.
     */
    protected Member register() {
        String id = "member" + (++members);
        Member member = new Member();
        member.setMemberId(id);
        member.setMemberPassword("pw-" + id);
        member.setMemberNm("name " + id);
        member.setMemberEmail(id + "@mail.example");
        member.setMemberNtisNo("ntis-" + id);
        return service.registerMember(member);
    }
}
