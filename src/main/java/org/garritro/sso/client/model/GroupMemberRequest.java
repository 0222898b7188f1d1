/*
 * Records one group member request as plain strings keyed by memberNo and groupId. It holds
 * nowAuthor and requstAuthor side by side, alongside requstIdx, requstDt, requstConfmDt,
 * requstResn and groupMemberRequstType. Values are stored exactly as set, with no checks, and
 * every field starts null. It has a fixed serialization version like the other request class.
 */
package org.garritro.sso.client.model;

import java.io.Serializable;

public class GroupMemberRequest implements Serializable{
	/**
	 * Fixed serialization version; changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private String requstIdx;
	private String memberNo;
	private String groupId;
	private String requstDt;
	private String requstConfmDt;
	/**
	 * Plain string like requstAuthor; no code here compares the two or limits their values.
	 */
	private String nowAuthor;
	private String requstAuthor;
	private String requstResn;
	private String groupMemberRequstType;
	/**
	 * Set independently of memberNo; nothing in this class makes the member's own memberNo equal
	 * this one.
	 */
	private Member member;
	
	public String getRequstIdx() {
		return this.requstIdx;
	}
	public String getMemberNo() {
		return this.memberNo;
	}
	public String getGroupId() {
		return this.groupId;
	}
	public String getRequstDt() {
		return this.requstDt;
	}
	public String getRequstConfmDt() {
		return this.requstConfmDt;
	}
	public String getNowAuthor() {
		return this.nowAuthor;
	}
	public String getRequstAuthor() {
		return this.requstAuthor;
	}
	public String getRequstResn() {
		return this.requstResn;
	}
	public String getGroupMemberRequstType() {
		return this.groupMemberRequstType;
	}
	public Member getMember() {
		return this.member;
	}
	public void setRequstIdx(String requstIdx) {
		this.requstIdx = requstIdx;
	}
	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setRequstDt(String requstDt) {
		this.requstDt = requstDt;
	}
	public void setRequstConfmDt(String requstConfmDt) {
		this.requstConfmDt = requstConfmDt;
	}
	public void setNowAuthor(String nowAuthor) {
		this.nowAuthor = nowAuthor;
	}
	public void setRequstAuthor(String requstAuthor) {
		this.requstAuthor = requstAuthor;
	}
	public void setRequstResn(String requstResn) {
		this.requstResn = requstResn;
	}
	public void setGroupMemberRequstType(String groupMemberRequstType) {
		this.groupMemberRequstType = groupMemberRequstType;
	}
	public void setMember(Member member) {
		this.member = member;
	}
	/**
	 * Null fields appear as null in the text; member is printed through Member.toString, which
	 * omits memberPassword.
	 */
	public String toString() {
		return "GroupMemberRequest(requstIdx=" + getRequstIdx() + ", memberNo=" + getMemberNo() + ", groupId="
				+ getGroupId() + ", requstDt=" + getRequstDt() + ", requstConfmDt=" + getRequstConfmDt()
				+ ", nowAuthor=" + getNowAuthor() + ", requstAuthor=" + getRequstAuthor() + ", requstResn="
				+ getRequstResn() + ", groupMemberRequstType=" + getGroupMemberRequstType() + ", member=" + getMember()
				+ ")";
	}
	
	
}
