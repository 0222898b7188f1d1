/*
 * Links one member to one group through the raw key strings groupId and memberNo, plus optional
 * joined JoinMember and JoinGroup objects. It is the element type of both Group.groupMember and
 * Member.groups. The joined types hold no lists back to GroupMember, so a Member or Group printed
 * through toString ends at this level instead of recursing.
 */
package org.garritro.sso.client.model;

public class GroupMember {
	private String groupMemberIdx;					// 그룹멤버IDX
	private String groupId;								// 그룹아이디
	private String memberNo;							// 멤버번호
	private String groupMemberRegistDt;			// 그룹멤버등록일시
	private String groupMemberAuthorCd;			// 그룹멤버권한코드
	private String groupMemberSt;					// 그룹멤버상태
	/**
	 * Set apart from memberNo; nothing here checks that its memberNo matches this one, and either
	 * may be null.
	 */
	private JoinMember member;							// 멤버 JOIN
	/**
	 * Set apart from groupId, with the same lack of any consistency check.
	 */
	private JoinGroup group;							// 그룹 JOIN
	
	
	public String getGroupMemberIdx() {
		return this.groupMemberIdx;
	}
	public String getGroupId() {
		return this.groupId;
	}
	public String getMemberNo() {
		return this.memberNo;
	}
	public String getGroupMemberRegistDt() {
		return this.groupMemberRegistDt;
	}
	public String getGroupMemberAuthorCd() {
		return this.groupMemberAuthorCd;
	}
	public String getGroupMemberSt() {
		return this.groupMemberSt;
	}
	public JoinMember getMember() {
		return this.member;
	}
	public JoinGroup getGroup() {
		return this.group;
	}
	public void setGroupMemberIdx(String groupMemberIdx) {
		this.groupMemberIdx = groupMemberIdx;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}
	public void setGroupMemberRegistDt(String groupMemberRegistDt) {
		this.groupMemberRegistDt = groupMemberRegistDt;
	}
	public void setGroupMemberAuthorCd(String groupMemberAuthorCd) {
		this.groupMemberAuthorCd = groupMemberAuthorCd;
	}
	public void setGroupMemberSt(String groupMemberSt) {
		this.groupMemberSt = groupMemberSt;
	}
	public void setMember(JoinMember member) {
		this.member = member;
	}
	public void setGroup(JoinGroup group) {
		this.group = group;
	}
	/**
	 * Prints member and group through their own toString, so the JoinMember password field does
	 * not appear in this text.
	 */
	public String toString() {
		return "GroupMember(groupMemberIdx=" + getGroupMemberIdx() + ", groupId=" + getGroupId() + ", memberNo="
				+ getMemberNo() + ", groupMemberRegistDt=" + getGroupMemberRegistDt() + ", groupMemberAuthorCd="
				+ getGroupMemberAuthorCd() + ", groupMemberSt=" + getGroupMemberSt() + ", member=" + getMember()
				+ ", group=" + getGroup() + ")";
	}
	
	
	
}
