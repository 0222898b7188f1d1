/*
 * Declares every member and group operation as abstract methods with no shared state and no
 * required call order. The operations cover login, member lookup, registration, deletion and
 * authority requests, and group listing, membership and approval. Several parameter lists follow
 * the placeholder order of the matching templates in Constants.
 */
package org.garritro.sso.member.service;

import java.util.List;

import org.garritro.sso.client.model.Group;
import org.garritro.sso.client.model.GroupCreateRequest;
import org.garritro.sso.client.model.GroupMember;
import org.garritro.sso.client.model.GroupMemberRequest;
import org.garritro.sso.client.model.Member;
import org.garritro.sso.client.model.MemberAuthRequest;
import org.garritro.sso.client.model.UserAccount;

public interface MemberService {
	Member loginAccount(UserAccount userAccount);

	List<Member> getAllMember();

	/**
	 * Parameters are in the same order as the two placeholders of URL_MEMBER1002.
	 */
	Member getMember(String memberNo, String memberId);

	/**
	 * The return type is the Boolean wrapper, so an implementation may return null, and unboxing
	 * null into boolean throws NullPointerException. The same holds for every Boolean method here.
	 */
	Boolean deleteMember(String memberNo, String memberId);

	Boolean MemberEmailDuplicationCheck(String memberEmail);

	Boolean MemberIDDuplicationCheck(String memberId);

	/**
	 * The result is a String, not a Member.
	 */
	String findMemberID(String memberName, String memberEmail);

	String findMemberPW(String memberId, String memberEmail);

	Boolean isAdmin(String memberNo);

	List<MemberAuthRequest> getMemberAuthEditRequestList();

	MemberAuthRequest getMemberAuthEditRequestDetailInfo(String requestIdx);

	Member registerMember(Member member);

	Boolean editMemberAuth(MemberAuthRequest memberAuthRequest);

	MemberAuthRequest requestMemberAuthEdit(MemberAuthRequest memberAuthRequest);

	Member editMemberInfo(Member member);

	Member findMemberInfoByNtis(String ntisNo);

	List<Group> getAllGroups();

	Group getGroup(String groupId);

	List<GroupMember> getGroupMember(String groupId);

	/**
	 * groupId comes before memberNo, matching URL_GROUP2004.
	 */
	GroupMember getGroupMemberDetailInfo(String groupId, String memberNo);

	Boolean isAdminOfGroup(String groupId, String memberNo);

	List<GroupMemberRequest> getAllGroupMemberRequests(String groupId, String requestType);

	GroupMemberRequest getGroupMemberRequestDetailInfo(String requestIdx);

	List<GroupCreateRequest> getAllGroupCreateRequests(String requestType);

	GroupCreateRequest getGroupCreateRequestDetailInfo(String requestIdx);

	/**
	 * The result is a String, while requestGroupMemberAuth returns a GroupMemberRequest.
	 */
	String requestGroupMember(GroupMemberRequest groupMemberRequest);

	GroupMemberRequest requestGroupMemberAuth(GroupMemberRequest groupMemberRequest);

	GroupCreateRequest requestGroupCreate(GroupCreateRequest groupCreateRequest);

	/**
	 * The result is an int rather than a Boolean, and the implementing class sets what the number
	 * means.
	 */
	int deleteGroupMember(String groupId, String memberNo);

	Boolean signGroupMemberRequest(String requestIdx, String requestType);

	/**
	 * The second argument has the same position as the groupCreateConfmMngr placeholder in
	 * URL_GROUP2015.
	 */
	int signGroupCreateRequest(String requestIdx, String confirmManager);

	List<Group> getPublicGroups();
}
