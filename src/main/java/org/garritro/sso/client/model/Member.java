/*
 * Holds one member as plain strings together with the list of GroupMember links that tie the
 * member to groups. Those links refer to the member and group through JoinMember and JoinGroup,
 * which hold no lists. So reading or printing a Member walks at most the Member, each GroupMember,
 * then that link's joined pair. All values pass through setters unchanged and start null; the
 * groups list is null, not empty, until setGroups is called.
 */
package org.garritro.sso.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * No equals or hashCode override, so two Member objects with the same memberNo are distinct to
 * equals and to collections.
 */
public class Member  implements Serializable{
	/**
	 * Fixed serialization version; changing it stops earlier serialized instances from being read.
	 */
	private static final long serialVersionUID = 1L;
	
	private String memberNo;                	// 회원번호
	private String memberId;                	// 회원아이디
	/**
	 * Stored and returned unchanged, but toString leaves it out.
	 */
	private String memberPassword;         // 회원비밀번호
	private String memberNm;               	// 회원이름
	private String memberBirth;            	// 회원생년월일
	private String memberNtisNo;               // ntis 고유번호
	private String memberPstinst;              // 소속
	private String memberOfcps;                // 직위
	private String memberEmail;                // 이메일
	private String memberTel;                  // 전화번호
	private String memberMbtl;                 // 모바일
	/**
	 * Declared here before memberAuthorCd, unlike JoinMember; toString follows this order.
	 */
	private String memberKriNo;                // kri 고유번호
	private String memberAuthorCd;             // 회원권한코드
	private String memberLastLoginDt;          // 최종 로그인 시간
	private String memberIdUseSt;              // 회원 계정상태
	private String memberRegDt;                // 회원 등록일시
	private String memberSecsnDt;              // 회원 탈퇴일시
	/**
	 * Each element's getMember() is a JoinMember, a separate object from this Member, so member
	 * details reached through the list are not this object's fields.
	 */
	private List<GroupMember> groups;

	
	
	public String getMemberNo() {
		return this.memberNo;
	}
	public String getMemberId() {
		return this.memberId;
	}
	public String getMemberPassword() {
		return this.memberPassword;
	}
	public String getMemberNm() {
		return this.memberNm;
	}
	public String getMemberBirth() {
		return this.memberBirth;
	}
	public String getMemberNtisNo() {
		return this.memberNtisNo;
	}
	public String getMemberPstinst() {
		return this.memberPstinst;
	}
	public String getMemberOfcps() {
		return this.memberOfcps;
	}
	public String getMemberEmail() {
		return this.memberEmail;
	}
	public String getMemberTel() {
		return this.memberTel;
	}
	public String getMemberMbtl() {
		return this.memberMbtl;
	}
	public String getMemberKriNo() {
		return this.memberKriNo;
	}
	public String getMemberAuthorCd() {
		return this.memberAuthorCd;
	}
	public String getMemberLastLoginDt() {
		return this.memberLastLoginDt;
	}
	public String getMemberIdUseSt() {
		return this.memberIdUseSt;
	}
	public String getMemberRegDt() {
		return this.memberRegDt;
	}
	public String getMemberSecsnDt() {
		return this.memberSecsnDt;
	}
	public List<GroupMember> getGroups() {
		return this.groups;
	}
	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setMemberPassword(String memberPassword) {
		this.memberPassword = memberPassword;
	}
	public void setMemberNm(String memberNm) {
		this.memberNm = memberNm;
	}
	public void setMemberBirth(String memberBirth) {
		this.memberBirth = memberBirth;
	}
	public void setMemberNtisNo(String memberNtisNo) {
		this.memberNtisNo = memberNtisNo;
	}
	public void setMemberPstinst(String memberPstinst) {
		this.memberPstinst = memberPstinst;
	}
	public void setMemberOfcps(String memberOfcps) {
		this.memberOfcps = memberOfcps;
	}
	public void setMemberEmail(String memberEmail) {
		this.memberEmail = memberEmail;
	}
	public void setMemberTel(String memberTel) {
		this.memberTel = memberTel;
	}
	public void setMemberMbtl(String memberMbtl) {
		this.memberMbtl = memberMbtl;
	}
	public void setMemberKriNo(String memberKriNo) {
		this.memberKriNo = memberKriNo;
	}
	public void setMemberAuthorCd(String memberAuthorCd) {
		this.memberAuthorCd = memberAuthorCd;
	}
	public void setMemberLastLoginDt(String memberLastLoginDt) {
		this.memberLastLoginDt = memberLastLoginDt;
	}
	public void setMemberIdUseSt(String memberIdUseSt) {
		this.memberIdUseSt = memberIdUseSt;
	}
	public void setMemberRegDt(String memberRegDt) {
		this.memberRegDt = memberRegDt;
	}
	public void setMemberSecsnDt(String memberSecsnDt) {
		this.memberSecsnDt = memberSecsnDt;
	}
	/**
	 * Keeps the caller's list reference without copying, so adding to that list afterwards changes
	 * what getGroups returns.
	 */
	public void setGroups(List<GroupMember> groups) {
		this.groups = groups;
	}
	/**
	 * groups prints through the list's own toString, which for the standard List classes calls
	 * GroupMember.toString on each element, so the text grows with every entry.
	 */
	public String toString() {
		return "Member(memberNo=" + getMemberNo() + ", memberId=" + getMemberId() + ", memberNm=" + getMemberNm()
				+ ", memberBirth=" + getMemberBirth() + ", memberNtisNo=" + getMemberNtisNo() + ", memberPstinst="
				+ getMemberPstinst() + ", memberOfcps=" + getMemberOfcps() + ", memberEmail=" + getMemberEmail()
				+ ", memberTel=" + getMemberTel() + ", memberMbtl=" + getMemberMbtl() + ", memberKriNo="
				+ getMemberKriNo() + ", memberAuthorCd=" + getMemberAuthorCd() + ", memberLastLoginDt="
				+ getMemberLastLoginDt() + ", memberIdUseSt=" + getMemberIdUseSt() + ", memberRegDt="
				+ getMemberRegDt() + ", memberSecsnDt=" + getMemberSecsnDt() + ", groups=" + getGroups() + ")";
	}
	
	
	
}
