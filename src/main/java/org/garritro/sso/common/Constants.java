/*
 * Holds absolute endpoint strings for a remote member and group service as public static
 * constants. Entries containing %s are templates in the format String.format accepts, and each
 * placeholder is filled in order. Entries without %s are complete and carry no query string.
 */
package org.garritro.sso.common;

/**
 * Only static constants are declared, so the fields are read through the class name.
 */
public class Constants {
	/**
	 * The login and logout endpoints take no arguments and are used as they stand.
	 */
	public static final String URL_LOGIN = "https://auth.portal.example/login";
	public static final String URL_LOGOUT = "https://auth.portal.example/logout";
	/**
	 * URL_MEMBER1001, 1009 and 1011 to 1014 have no placeholders, and neither do URL_GROUP2001,
	 * 2010 to 2012 and 2016.
	 */
	public static final String URL_MEMBER1001 = "https://auth.portal.example/members/get_all_members";
	/**
	 * Takes two arguments, member_no first and member_id second. For example, formatting it with
	 * "17" and "u01" ends the string with member_no=17&member_id=u01.
	 */
	public static final String URL_MEMBER1002 = "https://auth.portal.example/members/get_member_detail_info?member_no=%s&member_id=%s";
	public static final String URL_MEMBER1003 = "https://auth.portal.example/members/delete_member?member_no=%s&member_id=%s";
	/**
	 * String.format inserts arguments verbatim with no URL encoding, so a value containing & or =
	 * becomes part of the query as written.
	 */
	public static final String URL_MEMBER1004 = "https://auth.portal.example/members/emailIsExist?member_email=%s";
	public static final String URL_MEMBER1005 = "https://auth.portal.example/members/idIsExist?member_id=%s";
	public static final String URL_MEMBER1006 = "https://auth.portal.example/members/find_member_id?member_nm=%s&member_email=%s";
	public static final String URL_MEMBER1007 = "https://auth.portal.example/members/find_member_password?member_id=%s&member_email=%s";
	public static final String URL_MEMBER1008 = "https://auth.portal.example/members/is_admin?member_no=%s";
	public static final String URL_MEMBER1009 = "https://auth.portal.example/members/auth/requests_list";
	public static final String URL_MEMBER1010 = "https://auth.portal.example/members/auth/requests_member_detail?request_idx=%s";
	public static final String URL_MEMBER1011 = "https://auth.portal.example/members/regist";
	public static final String URL_MEMBER1012 = "https://auth.portal.example/members/admin/auth";
	public static final String URL_MEMBER1013 = "https://auth.portal.example/members/auth/requests";
	public static final String URL_MEMBER1014 = "https://auth.portal.example/members/update";
	public static final String URL_MEMBER1015 = "https://auth.portal.example/members/ntisno?ntis_no=%s";
	public static final String URL_GROUP2001 = "https://auth.portal.example/groups/group_call";
	/**
	 * The group templates from here to URL_GROUP2003 take only group_id.
	 */
	public static final String URL_GROUP2002 = "https://auth.portal.example/groups/group_list_call?group_id=%s";
	public static final String URL_GROUP2003 = "https://auth.portal.example/groups/group_members_call?group_id=%s";
	/**
	 * URL_GROUP2004, 2005 and 2013 all take group_id before member_no, and arguments passed the
	 * other way round fill the wrong parameters.
	 */
	public static final String URL_GROUP2004 = "https://auth.portal.example/groups/group_member_list_detail?group_id=%s&member_no=%s";
	public static final String URL_GROUP2005 = "https://auth.portal.example/groups/group_isadmin?group_id=%s&member_no=%s";
	public static final String URL_GROUP2006 = "https://auth.portal.example/groups/request_member_list?group_id=%s&request_type=%s";
	public static final String URL_GROUP2007 = "https://auth.portal.example/groups/group_members_requests_detail?request_idx=%s";
	public static final String URL_GROUP2008 = "https://auth.portal.example/groups/group_create_request_list?request_type=%s";
	public static final String URL_GROUP2009 = "https://auth.portal.example/groups/group_request_detail_info?request_idx=%s";
	public static final String URL_GROUP2010 = "https://auth.portal.example/groups/request_members";
	public static final String URL_GROUP2011 = "https://auth.portal.example/groups/members/auth";
	public static final String URL_GROUP2012 = "https://auth.portal.example/groups/group_create_request";
	public static final String URL_GROUP2013 = "https://auth.portal.example/groups/group_member_delete?group_id=%s&member_no=%s";
	/**
	 * Takes request_idx and then request_type, in that order.
	 */
	public static final String URL_GROUP2014 = "https://auth.portal.example/groups/request_member_confirm?request_idx=%s&request_type=%s";
	/**
	 * The second query parameter is named groupCreateConfmMngr in camel case, unlike the
	 * underscore names in the other templates.
	 */
	public static final String URL_GROUP2015 = "https://auth.portal.example/groups/group_create_request_confirm?request_idx=%s&groupCreateConfmMngr=%s";
	public static final String URL_GROUP2016 = "https://auth.portal.example/groups/clsdr";
}
