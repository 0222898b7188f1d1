/*
 * Carries the same seven group fields as Group but without the member list, and serves as the
 * group side of a GroupMember. Because the list is left out, a GroupMember's group cannot lead
 * back to further GroupMember rows, so the object graph and toString output stop here. Fields
 * start null and are stored as given.
 */
package org.garritro.sso.client.model;

public class JoinGroup {
	private String groupId;					// 그룹ID
	private String groupNm;					// 그룹명
	private String groupCreateDt;				// 그룹생성일시
	private String groupConfmMngr;		// 그룹승인관리자
	private String groupTypeCd;				// 그룹유형코드
	private String groupDc;					// 그룹설명
	private String groupClsdr;					// 그룹폐쇄여부
	
	
	public String getGroupId() {
		return this.groupId;
	}
	public String getGroupNm() {
		return this.groupNm;
	}
	public String getGroupCreateDt() {
		return this.groupCreateDt;
	}
	public String getGroupConfmMngr() {
		return this.groupConfmMngr;
	}
	public String getGroupTypeCd() {
		return this.groupTypeCd;
	}
	public String getGroupDc() {
		return this.groupDc;
	}
	public String getGroupClsdr() {
		return this.groupClsdr;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setGroupNm(String groupNm) {
		this.groupNm = groupNm;
	}
	public void setGroupCreateDt(String groupCreateDt) {
		this.groupCreateDt = groupCreateDt;
	}
	public void setGroupConfmMngr(String groupConfmMngr) {
		this.groupConfmMngr = groupConfmMngr;
	}
	public void setGroupTypeCd(String groupTypeCd) {
		this.groupTypeCd = groupTypeCd;
	}
	public void setGroupDc(String groupDc) {
		this.groupDc = groupDc;
	}
	public void setGroupClsdr(String groupClsdr) {
		this.groupClsdr = groupClsdr;
	}
	/**
	 * Same text layout as Group.toString minus the groupMember part, with null fields printed as
	 * null.
	 */
	public String toString() {
		return "JoinGroup(groupId=" + getGroupId() + ", groupNm=" + getGroupNm() + ", groupCreateDt="
				+ getGroupCreateDt() + ", groupConfmMngr=" + getGroupConfmMngr() + ", groupTypeCd=" + getGroupTypeCd()
				+ ", groupDc=" + getGroupDc() + ", groupClsdr=" + getGroupClsdr() + ")";
	}	
	
	
}
