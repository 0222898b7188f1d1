/*
 * Carries one group creation request as plain strings, plus a full Member object beside the plain
 * memberNo. The class only stores and returns what it is given: no field is validated, parsed or
 * defaulted. The date fields hold whatever text the caller sets, and all fields start null.
 * memberNo and member come from separate setters and nothing here keeps them consistent, so code
 * that fills one must fill the other itself.
 */
package org.garritro.sso.client.model;

import java.io.Serializable;

public class GroupCreateRequest implements Serializable{
	/**
	 * Fixed serialization version; instances written under another value cannot be read back.
	 */
	private static final long serialVersionUID = 1L;
	
	private String groupCreateRequstIdx;
	private String memberNo;
	private String groupCreateRequstResn;
	private String groupTypeCd;
	private String groupCreateRequstDt;
	private String groupNm;
	private String groupDc;
	private String groupClsdr;
	private String groupCreateConfmMngr;
	private String groupCreateConfmDt;
	/**
	 * Full Member record, so its groups list comes along with it; toString prints it through
	 * Member.toString, which leaves out memberPassword.
	 */
	private Member member;
	
	
	public String getGroupCreateRequstIdx() {
		return this.groupCreateRequstIdx;
	}
	public String getMemberNo() {
		return this.memberNo;
	}
	public String getGroupCreateRequstResn() {
		return this.groupCreateRequstResn;
	}
	public String getGroupTypeCd() {
		return this.groupTypeCd;
	}
	public String getGroupCreateRequstDt() {
		return this.groupCreateRequstDt;
	}
	public String getGroupNm() {
		return this.groupNm;
	}
	public String getGroupDc() {
		return this.groupDc;
	}
	public String getGroupClsdr() {
		return this.groupClsdr;
	}
	public String getGroupCreateConfmMngr() {
		return this.groupCreateConfmMngr;
	}
	public String getGroupCreateConfmDt() {
		return this.groupCreateConfmDt;
	}
	public Member getMember() {
		return this.member;
	}
	public void setGroupCreateRequstIdx(String groupCreateRequstIdx) {
		this.groupCreateRequstIdx = groupCreateRequstIdx;
	}
	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}
	public void setGroupCreateRequstResn(String groupCreateRequstResn) {
		this.groupCreateRequstResn = groupCreateRequstResn;
	}
	public void setGroupTypeCd(String groupTypeCd) {
		this.groupTypeCd = groupTypeCd;
	}
	public void setGroupCreateRequstDt(String groupCreateRequstDt) {
		this.groupCreateRequstDt = groupCreateRequstDt;
	}
	public void setGroupNm(String groupNm) {
		this.groupNm = groupNm;
	}
	public void setGroupDc(String groupDc) {
		this.groupDc = groupDc;
	}
	public void setGroupClsdr(String groupClsdr) {
		this.groupClsdr = groupClsdr;
	}
	public void setGroupCreateConfmMngr(String groupCreateConfmMngr) {
		this.groupCreateConfmMngr = groupCreateConfmMngr;
	}
	public void setGroupCreateConfmDt(String groupCreateConfmDt) {
		this.groupCreateConfmDt = groupCreateConfmDt;
	}
	public void setMember(Member member) {
		this.member = member;
	}
	/**
	 * Null fields print as the text null, so an unfilled request still prints without failing.
	 */
	public String toString() {
		return "GroupCreateRequest(groupCreateRequstIdx=" + getGroupCreateRequstIdx() + ", memberNo=" + getMemberNo()
				+ ", groupCreateRequstResn=" + getGroupCreateRequstResn() + ", groupTypeCd=" + getGroupTypeCd()
				+ ", groupCreateRequstDt=" + getGroupCreateRequstDt() + ", groupNm=" + getGroupNm() + ", groupDc="
				+ getGroupDc() + ", groupClsdr=" + getGroupClsdr() + ", groupCreateConfmMngr="
				+ getGroupCreateConfmMngr() + ", groupCreateConfmDt=" + getGroupCreateConfmDt() + ", member="
				+ getMember() + ")";
	}
	
	
}
