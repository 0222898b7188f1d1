package org.garritro.sso.client.model;

import java.io.Serializable;

/**
 * The id and password that loginAccount sends as the login body.
 */
public class UserAccount implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String memberId;                	// 회원아이디
	private String memberPassword;         // 회원비밀번호
	
	
	public String getMemberId() {
		return this.memberId;
	}
	public String getMemberPassword() {
		return this.memberPassword;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setMemberPassword(String memberPassword) {
		this.memberPassword = memberPassword;
	}
}
