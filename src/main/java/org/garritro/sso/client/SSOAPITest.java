/*
 * Drives MemberService through a MemberServiceImpl that setUp rebuilds before each JUnit test;
 * findMemberID is the only @Test method. Each method builds fixed inputs such as member numbers,
 * ids, a group id and request indexes. It calls one service operation and prints the result
 * without checking it. The operations cover accounts, authority change requests, and groups with
 * their membership and creation requests. Several methods reuse the same identifiers, so their
 * output depends on records already held by the service.
 */
package org.garritro.sso.client;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.garritro.sso.client.model.Group;
import org.garritro.sso.client.model.GroupCreateRequest;
import org.garritro.sso.client.model.GroupMember;
import org.garritro.sso.client.model.GroupMemberRequest;
import org.garritro.sso.client.model.JoinMember;
import org.garritro.sso.client.model.Member;
import org.garritro.sso.client.model.MemberAuthRequest;
import org.garritro.sso.client.model.UserAccount;
import org.garritro.sso.member.service.MemberService;
import org.garritro.sso.member.service.MemberServiceImpl;

public class SSOAPITest {
	/**
	 * Reassigned by setUp, so no service instance carries over between tests.
	 */
	private MemberService service;

	@Before
	public void setUp() throws Exception {
		service = new MemberServiceImpl();
	}

	/**
	 * Only id and password are set; every other UserAccount field keeps its default.
	 */
	public void loginAccount() {
		UserAccount us = new UserAccount();
		us.setMemberId("kobictest1");

		us.setMemberPassword("1");
		Member mem = service.loginAccount(us);
		System.out.println(mem);
	}
	
	public void getAllMember() {
		List<Member> member = service.getAllMember();
		System.out.println(member);
	}

	public void getMember() {
		// The lookup needs both the member number and the id. The id is the same account
		// loginAccount signs in with.
		String memberNo = "4376";
		String memberId = "kobictest1";
		Member member = service.getMember(memberNo, memberId);
		System.out.println(member);
	}

	public void deleteMember() {
		// This number and id pair is the same one that editMemberInfo, isAdmin and
		// requestMemberAuthEdit use.
		String memberNo = "4741";
		String memberId = "kafka";
		Boolean res = service.deleteMember(memberNo, memberId);
		System.out.println(res);
	}

	public void MemberEmailDuplicationChecker() {
		String memberEmail = "member@mail.example";
		// Same address that registerMember and editMemberInfo store, so the printed flag depends
		// on those records.
		Boolean isDuplication = service.MemberEmailDuplicationCheck(memberEmail);
		System.out.println(isDuplication);
	}
	
	public void MemberIDDuplicationCheck() {
		String memberId = "kafka";
		Boolean isDuplication = service.MemberIDDuplicationCheck(memberId);
		System.out.println(isDuplication);
	}
	
	@Test
	public void findMemberID() {
		// The id is looked up from a name plus an email and returned as a plain string.
		String memberNm = "Gil Dong Hong";
		String memberEmail = "researcher@institute.example";
		String memberID = service.findMemberID(memberNm, memberEmail);
		System.out.println(memberID);
	}

	public void findMemberPW() {
		String memberId = "kafka";
		String memberEmail = "member@mail.example";
		String memberPW = service.findMemberPW(memberId, memberEmail);
		// Prints whatever string the service returns for this id and email pair.
		System.out.println(memberPW);
	}
	
	public void isAdmin() {
		String memberNo = "4741";
		Boolean admin = service.isAdmin(memberNo);
		System.out.println(admin);
	}
	
	public void registerMember() {
	
		// No member number is set, so the printed Member shows whatever the service fills in on
		// registration.
		Member member = new Member();
		member.setMemberId("InfluxDB");
		member.setMemberPassword("1");
		member.setMemberNm("Minsu");
		member.setMemberBirth("19930803"); //yyyymmdd
		member.setMemberNtisNo("87654321");
		member.setMemberPstinst("GARRITRO");
		member.setMemberOfcps("researcher");
		member.setMemberEmail("member@mail.example");
		member.setMemberTel("01012345678");
		member.setMemberMbtl("01012345678");
		member.setMemberKriNo("4909");

		Member res = service.registerMember(member);
		System.out.println(res);
	}
	
	public void editMemberInfo() {
	
		Member member = new Member();
		// Unlike registerMember, the member number is set here, naming the record to update.
		member.setMemberNo("4741");
		member.setMemberId("kafka");
		member.setMemberPassword("1");
		member.setMemberNm("Minsu");
		member.setMemberBirth("19930803"); //yyyymmdd
		member.setMemberNtisNo("49097550");
		member.setMemberPstinst("GARRITRO");
		member.setMemberOfcps("king");
		member.setMemberEmail("member@mail.example");
		member.setMemberTel("01012345678");
		member.setMemberMbtl("01012345678");
		member.setMemberKriNo("4909");
		Member mem = service.editMemberInfo(member);
		System.out.println(mem);
	}

	public void getMemberAuthEditRequestList() {
		List<MemberAuthRequest> mars = service.getMemberAuthEditRequestList();
		System.out.println(mars);
	}
	
	public void getMemberAuthEditRequestDetailInfo() {
		// The request index is passed as a string, not a number.
		String authorRequestIdx = "11";
		MemberAuthRequest memberAuth = service.getMemberAuthEditRequestDetailInfo(authorRequestIdx);
		System.out.println(memberAuth);
	}
	
	public void requestMemberAuthEdit() {
		MemberAuthRequest memberAuthRequest = new MemberAuthRequest();
		memberAuthRequest.setMemberNo("4741");
		memberAuthRequest.setAuthorRequstResn("FOR TEST");
		// The current and requested authority codes are passed through unchanged.
		memberAuthRequest.setNowAuthor("GM05");
		memberAuthRequest.setRequstAuthor("GM01");
		MemberAuthRequest mar = service.requestMemberAuthEdit(memberAuthRequest);
		System.out.println(mar);
		
	}
	
	public void editMemberAuth() {
		// A full member snapshot is built, including dates and a null secession date. It is
		// attached to the request below, and its number 4385 matches the request's memberNo.
		JoinMember member = new JoinMember();
		member.setMemberNo("4385");
		member.setMemberId("kobictest10");
		member.setMemberPassword("1");
		member.setMemberNm("test");
		member.setMemberBirth("2000-01-01");
		member.setMemberNtisNo("");
		member.setMemberPstinst("test");
		member.setMemberOfcps("");
		member.setMemberEmail("test@test.com");
		member.setMemberTel("1");
		member.setMemberMbtl("");
		member.setMemberKriNo("");
		member.setMemberAuthorCd("GM05");
		member.setMemberLastLoginDt("2019-01-23 09:42:22");
		member.setMemberIdUseSt("1");
		member.setMemberRegDt("2018-05-25 12:59:00");
		member.setMemberSecsnDt(null);
		
		MemberAuthRequest memberAuthRequest = new MemberAuthRequest();
		memberAuthRequest.setAuthorRequestIdx("14");
		memberAuthRequest.setMemberNo("4385");
		memberAuthRequest.setAuthorRequstResn("test");
		// The request is given with confirm state "0", no confirm date and manager "0".
		memberAuthRequest.setAuthorRequstConfmSt("0");
		memberAuthRequest.setAuthorRequstDt("2019-01-22 17:47:09");
		memberAuthRequest.setAuthorRequstConfmDt(null);
		memberAuthRequest.setAuthorRequstConfmMngr("0");
		memberAuthRequest.setNowAuthor("GM05");
		memberAuthRequest.setRequstAuthor("GM04");
		memberAuthRequest.setMember(member);
		
		Boolean res = service.editMemberAuth(memberAuthRequest);
		System.out.println(res);
		
	}

	public void findMemberInfoByNtis() {
		// Same NTIS number that editMemberInfo writes for member 4741.
		String memberNtisNo = "49097550";
		
		Member mem = service.findMemberInfoByNtis(memberNtisNo);
		System.out.println(mem);
		
	}
	
	public void getAllGroups() {
		List<Group> groups = service.getAllGroups();
		System.out.println(groups);
	}

	public void getGroup() {
		// This group id is shared by every group method below.
		String groupID = "REAC4909c84a0";
		Group group = service.getGroup(groupID);
		System.out.println(group);
	}

	public void getGroupMember() {

		String groupID = "REAC4909c84a0";
		List<GroupMember> groupMembers = service.getGroupMember(groupID);
		System.out.println(groupMembers);
	}
	
	public void getGroupMemberDetailInfo() {
		String groupID = "REAC4909c84a0";
		String memberNo ="4741";
		GroupMember groupMember = service.getGroupMemberDetailInfo(groupID, memberNo);
		System.out.println(groupMember);
	}

	public void isAdminOfGroup() {
		String groupID = "REAC4909c84a0";
		String memberNo ="4741";
		Boolean admin = service.isAdminOfGroup(groupID, memberNo);
		System.out.println(admin);
	}
	
	public void getAllGroupMemberRequests() {
		String groupID = "REAC4909c84a0";
		// The request type is an opaque string; getAllGroupCreateRequests passes "2" instead.
		String requestType = "1111";
		List<GroupMemberRequest> groupMemberRequests = service.getAllGroupMemberRequests(groupID, requestType);
		System.out.println(groupMemberRequests);
	}
	
	public void requestGroupMember() {
		GroupMemberRequest groupMemberRequest = new GroupMemberRequest();
		groupMemberRequest.setMemberNo("4376");
		groupMemberRequest.setGroupId("REAC4909c84a0");
		groupMemberRequest.setRequstResn("FOR TEST 20190128");
		String res = service.requestGroupMember(groupMemberRequest);
		System.out.println(res);
		// The printed messages map "0" to request sent, "1" to already in the group, "2" to join
		// request already pending and "3" to not processed. Other values print only the raw code,
		// and a null result throws NullPointerException at the switch.
		switch (res) {
		case "0":
			System.out.println("정상적으로 요청");
			break;
		case "1":
			System.out.println("이미 참여한 그룹");
			break;
		case "2":
			System.out.println("해당 그룹에 이미 참여 요청을 보냄");
			break;
		case "3":
			System.out.println("정상적으로 처리되지 않음");
			break;
		}
	}
	
	public void requestGroupMemberAuth() {
		GroupMemberRequest groupMemberRequest = new GroupMemberRequest();
		groupMemberRequest.setMemberNo("4376");
		groupMemberRequest.setGroupId("REAC4909c84a0");
		// Same member and group as requestGroupMember, plus a requested group authority code.
		groupMemberRequest.setRequstAuthor("GRG1");
		groupMemberRequest.setRequstResn("FOR TEST 20190128");
		GroupMemberRequest res = service.requestGroupMemberAuth(groupMemberRequest);
		System.out.println(res);
	}
	
	public void signGroupMemberRequest() {
		String requestIdx = "44";
		String requestType = "2222";
		boolean res = service.signGroupMemberRequest(requestIdx, requestType);
		System.out.println(res);
	}
	 
	public void deleteGroupMember() {
		String groupID = "REAC4909c84a0";
		String memberNo ="4376";
		// The int result is printed as is.
		int res = service.deleteGroupMember(groupID, memberNo);
		System.out.println(res);
	}
	
	public void getGroupMemberRequestDetailInfo() {
		String requestIdx = "41";
		GroupMemberRequest groupMemberRequest = service.getGroupMemberRequestDetailInfo(requestIdx);
		System.out.println(groupMemberRequest);
	}
	
	public void getAllGroupCreateRequests() {
		String requestType = "2";
		List<GroupCreateRequest> groupCreateRequests = service.getAllGroupCreateRequests(requestType);
		System.out.println(groupCreateRequests);
	}
	
	public void requestGroupCreate() {
		GroupCreateRequest groupCreateRequest = new GroupCreateRequest();
		groupCreateRequest.setMemberNo("4741");
		groupCreateRequest.setGroupCreateRequstResn("새우탕탕");
		groupCreateRequest.setGroupTypeCd("REAC");
		groupCreateRequest.setGroupNm("새우탕과아이들");
		groupCreateRequest.setGroupDc("새우탕을 맛있게 먹는 사람들의 모임");
		// Closure flag given as lowercase "y".
		groupCreateRequest.setGroupClsdr("y");
		
		GroupCreateRequest gcr = service.requestGroupCreate(groupCreateRequest);
		System.out.println(gcr);
		
	}

	public void getGroupCreateRequestDetailInfo() {
		// getGroupCreateRequestDetailInfo and signGroupCreateRequest both use request index "29".
		String requestIdx ="29";
		GroupCreateRequest groupCreateRequest = service.getGroupCreateRequestDetailInfo(requestIdx);	
		System.out.println(groupCreateRequest);
	}
	
	
	public void signGroupCreateRequest() {
		String groupCreateRequestIdx ="29";
		// The second argument names the approving manager's member number.
		String groupCreateConfmMngr = "4909";

		int res = service.signGroupCreateRequest(groupCreateRequestIdx, groupCreateConfmMngr);
		System.out.println(res);
	}

	public void getPublicGroups() {
		List<Group> groups = service.getPublicGroups();
		System.out.println(groups);
	}
	
	
}
