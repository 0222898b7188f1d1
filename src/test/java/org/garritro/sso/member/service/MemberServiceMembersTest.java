package org.garritro.sso.member.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.garritro.sso.client.model.Member;
import org.garritro.sso.client.model.MemberAuthRequest;
import org.garritro.sso.client.model.UserAccount;
import org.garritro.sso.utils.NetUtils;
import org.junit.Test;

public class MemberServiceMembersTest extends StandInTestBase {

    private MemberAuthRequest requestAuth(Member member, String author) {
        MemberAuthRequest request = new MemberAuthRequest();
        request.setMemberNo(member.getMemberNo());
        request.setRequstAuthor(author);
        return service.requestMemberAuthEdit(request);
    }

    @Test
    public void loginAccountGivesTheMemberForTheRightPasswordOnly() {
        Member member = register();
        UserAccount account = new UserAccount();
        account.setMemberId(member.getMemberId());
        account.setMemberPassword(member.getMemberPassword());
        assertEquals(member.getMemberNo(), service.loginAccount(account).getMemberNo());

        account.setMemberPassword("wrong");
        assertNull(service.loginAccount(account));
        assertEquals("401", NetUtils.getInstance().getStatusCode());
    }

    @Test
    public void getAllMemberListsEveryMember() {
        Member first = register();
        Member second = register();
        List<String> ids = new ArrayList<>();
        for (Member member : service.getAllMember()) {
            ids.add(member.getMemberId());
        }
        assertTrue(ids.contains(first.getMemberId()) && ids.contains(second.getMemberId()));
    }

    @Test
    public void getMemberNeedsTheNumberAndTheIdOfOneMember() {
        Member member = register();
        assertEquals(member.getMemberEmail(), service.getMember(member.getMemberNo(), member.getMemberId()).getMemberEmail());
        assertNull(service.getMember(member.getMemberNo(), register().getMemberId()));
    }

    @Test
    public void deleteMemberRemovesTheMemberOnce() {
        Member member = register();
        assertTrue(service.deleteMember(member.getMemberNo(), member.getMemberId()));
        assertNull(service.getMember(member.getMemberNo(), member.getMemberId()));
        assertFalse(service.deleteMember(member.getMemberNo(), member.getMemberId()));
    }

    @Test
    public void memberEmailDuplicationCheckFindsATakenEmail() {
        assertTrue(service.MemberEmailDuplicationCheck(register().getMemberEmail()));
        assertFalse(service.MemberEmailDuplicationCheck("free@mail.example"));
    }

    @Test
    public void memberIDDuplicationCheckFindsATakenId() {
        assertTrue(service.MemberIDDuplicationCheck(register().getMemberId()));
        assertFalse(service.MemberIDDuplicationCheck("free"));
    }

    @Test
    public void findMemberIDKeepsAHangulNameWhole() {
        Member member = new Member();
        member.setMemberId("hong");
        member.setMemberNm("홍 길동&");
        member.setMemberEmail("hong@mail.example");
        service.registerMember(member);
        assertEquals("hong", service.findMemberID("홍 길동&", "hong@mail.example"));
    }

    @Test
    public void findMemberPWNeedsTheIdAndTheEmailOfOneMember() {
        Member member = register();
        assertEquals(member.getMemberPassword(), service.findMemberPW(member.getMemberId(), member.getMemberEmail()));
        assertNull(service.findMemberPW(member.getMemberId(), register().getMemberEmail()));
    }

    @Test
    public void isAdminOnlyOnceGrantedGM01() {
        Member member = register();
        assertFalse(service.isAdmin(member.getMemberNo()));
        assertTrue(service.editMemberAuth(requestAuth(member, "GM01")));
        assertTrue(service.isAdmin(member.getMemberNo()));
    }

    @Test
    public void registerMemberGivesANewNumberAndRefusesATakenId() {
        Member first = register();
        Member second = register();
        assertEquals(Integer.parseInt(first.getMemberNo()) + 1, Integer.parseInt(second.getMemberNo()));
        assertEquals("GM05", second.getMemberAuthorCd());
        Member again = new Member();
        again.setMemberId(first.getMemberId());
        assertNull(service.registerMember(again));
    }

    @Test
    public void editMemberInfoChangesTheStoredMember() {
        Member member = register();
        member.setMemberOfcps("king");
        assertEquals("king", service.editMemberInfo(member).getMemberOfcps());
        assertEquals("king", service.getMember(member.getMemberNo(), member.getMemberId()).getMemberOfcps());
    }

    @Test
    public void findMemberInfoByNtisFindsTheMember() {
        Member member = register();
        assertEquals(member.getMemberNo(), service.findMemberInfoByNtis(member.getMemberNtisNo()).getMemberNo());
    }

    @Test
    public void requestMemberAuthEditStoresAWaitingRequest() {
        MemberAuthRequest request = requestAuth(register(), "GM01");
        assertNotNull(request.getAuthorRequestIdx());
        assertEquals("GM05", request.getNowAuthor());
        assertEquals("0", request.getAuthorRequstConfmSt());
    }

    @Test
    public void getMemberAuthEditRequestListListsTheRequest() {
        MemberAuthRequest request = requestAuth(register(), "GM01");
        List<String> indexes = new ArrayList<>();
        for (MemberAuthRequest listed : service.getMemberAuthEditRequestList()) {
            indexes.add(listed.getAuthorRequestIdx());
        }
        assertTrue(indexes.contains(request.getAuthorRequestIdx()));
    }

    @Test
    public void getMemberAuthEditRequestDetailInfoGivesTheRequest() {
        Member member = register();
        MemberAuthRequest request = requestAuth(member, "GM01");
        assertEquals(member.getMemberNo(), service.getMemberAuthEditRequestDetailInfo(request.getAuthorRequestIdx()).getMemberNo());
    }

    @Test
    public void editMemberAuthGrantsTheRequestedAuthority() {
        Member member = register();
        MemberAuthRequest request = requestAuth(member, "GM04");
        assertTrue(service.editMemberAuth(request));
        assertEquals("GM04", service.getMember(member.getMemberNo(), member.getMemberId()).getMemberAuthorCd());
        assertEquals("1", service.getMemberAuthEditRequestDetailInfo(request.getAuthorRequestIdx()).getAuthorRequstConfmSt());

        request.setMemberNo("0");
        assertFalse(service.editMemberAuth(request));
    }

    @Test
    public void aServerThatIsNotListeningGivesNull() throws IOException {
        String url = System.getProperty("sso.url");
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("sso.url", "http://localhost:" + socket.getLocalPort());
        }
        try {
            assertNull(service.getAllMember());
            assertNull(NetUtils.getInstance().getStatusCode());
        } finally {
            System.setProperty("sso.url", url);
        }
    }
}
