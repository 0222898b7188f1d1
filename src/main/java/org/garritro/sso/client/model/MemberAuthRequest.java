/*
 * Holds one request record as plain string fields plus an attached JoinMember, each read and
 * written through a getter and setter pair. The setters do no validation or conversion, so any
 * value, including null, is stored exactly as given. It implements Serializable so instances can
 * go through Java serialization. toString joins every field into one line.
 */
package org.garritro.sso.client.model;

import java.io.Serializable;

public class MemberAuthRequest implements Serializable {
	/**
	 * Java serialization checks this version id, and changing it makes instances serialized
	 * earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String authorRequestIdx;
	private String memberNo;
	private String authorRequstResn;
	/**
	 * The status and the two date fields below are raw strings that are never parsed here, so
	 * their format is whatever the caller stores.
	 */
	private String authorRequstConfmSt;
	private String authorRequstDt;
	private String authorRequstConfmDt;
	private String authorRequstConfmMngr;
	private String nowAuthor;
	private String requstAuthor;
	/**
	 * Null until setMember is called; the setter keeps the passed reference, so later changes to
	 * that object show through this request.
	 */
	private JoinMember member;
	public String getAuthorRequestIdx() {
		return this.authorRequestIdx;
	}
	public String getMemberNo() {
		return this.memberNo;
	}
	public String getAuthorRequstResn() {
		return this.authorRequstResn;
	}
	public String getAuthorRequstConfmSt() {
		return this.authorRequstConfmSt;
	}
	public String getAuthorRequstDt() {
		return this.authorRequstDt;
	}
	public String getAuthorRequstConfmDt() {
		return this.authorRequstConfmDt;
	}
	public String getAuthorRequstConfmMngr() {
		return this.authorRequstConfmMngr;
	}
	public String getNowAuthor() {
		return this.nowAuthor;
	}
	public String getRequstAuthor() {
		return this.requstAuthor;
	}
	public JoinMember getMember() {
		return this.member;
	}
	public void setAuthorRequestIdx(String authorRequestIdx) {
		this.authorRequestIdx = authorRequestIdx;
	}
	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}
	public void setAuthorRequstResn(String authorRequstResn) {
		this.authorRequstResn = authorRequstResn;
	}
	public void setAuthorRequstConfmSt(String authorRequstConfmSt) {
		this.authorRequstConfmSt = authorRequstConfmSt;
	}
	public void setAuthorRequstDt(String authorRequstDt) {
		this.authorRequstDt = authorRequstDt;
	}
	public void setAuthorRequstConfmDt(String authorRequstConfmDt) {
		this.authorRequstConfmDt = authorRequstConfmDt;
	}
	public void setAuthorRequstConfmMngr(String authorRequstConfmMngr) {
		this.authorRequstConfmMngr = authorRequstConfmMngr;
	}
	public void setNowAuthor(String nowAuthor) {
		this.nowAuthor = nowAuthor;
	}
	public void setRequstAuthor(String requstAuthor) {
		this.requstAuthor = requstAuthor;
	}
	public void setMember(JoinMember member) {
		this.member = member;
	}
	@Override
	public String toString() {
		// Built through the getters, so a subclass that overrides a getter changes this output. A
		// null field prints as "null" through string concatenation, and the member part comes from
		// JoinMember's own toString.
		return "MemberAuthRequest(authorRequestIdx=" + getAuthorRequestIdx() + ", memberNo=" + getMemberNo() + ", authorRequstResn=" + getAuthorRequstResn() + ", authorRequstConfmSt=" + getAuthorRequstConfmSt() + ", authorRequstDt=" + getAuthorRequstDt() + ", authorRequstConfmDt=" + getAuthorRequstConfmDt() + ", authorRequstConfmMngr=" + getAuthorRequstConfmMngr() + ", nowAuthor=" + getNowAuthor() + ", requstAuthor=" + getRequstAuthor() + ", member=" + getMember() + ")";
	}
}
