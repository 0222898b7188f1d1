/*
 * Holds one group as plain strings, together with the list of GroupMember links attached to it,
 * filled and read only through setters and getters with no checks. Each GroupMember points to its
 * group through a JoinGroup, and JoinGroup holds no member list. So printing a Group walks the
 * Group, then each link, then that link's joined pair, and stops there. Every field starts null,
 * the list included.
 */
package org.garritro.sso.client.model;

import java.io.Serializable;
import java.util.List;

public class Group implements Serializable{
	/**
	 * Fixed serialization version; changing it stops instances serialized under the old value from
	 * being read back.
	 */
	private static final long serialVersionUID = 1L;
	
	private String groupId;					// 그룹ID
	private String groupNm;					// 그룹명
	private String groupCreateDt;				// 그룹생성일시
	private String groupConfmMngr;		// 그룹승인관리자
	private String groupTypeCd;				// 그룹유형코드
	private String groupDc;					// 그룹설명
	private String groupClsdr;					// 그룹폐쇄여부
	private List<GroupMember> groupMember;	// 그룹멤버 JOIN
	
	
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
	public List<GroupMember> getGroupMember() {
		return this.groupMember;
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
	 * Keeps the caller's list reference without copying it, so later changes to that list show
	 * through getGroupMember.
	 */
	public void setGroupMember(List<GroupMember> groupMember) {
		this.groupMember = groupMember;
	}
	/**
	 * Null fields print as the text null; the list prints through its own toString, which for the
	 * standard List classes calls GroupMember.toString on each element.
	 */
	public String toString() {
		return "Group(groupId=" + getGroupId() + ", groupNm=" + getGroupNm() + ", groupCreateDt=" + getGroupCreateDt()
				+ ", groupConfmMngr=" + getGroupConfmMngr() + ", groupTypeCd=" + getGroupTypeCd() + ", groupDc="
				+ getGroupDc() + ", groupClsdr=" + getGroupClsdr() + ", groupMember=" + getGroupMember() + ")";
	}	
	
	
}
