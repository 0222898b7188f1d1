/*
 * Client for a remote single sign-on service that turns each member, authorization-request and
 * group operation into one HTTPS call to the sso.example host. Methods that take a model object
 * serialize it to JSON with Gson and send it through NetUtils.doPost. Methods that take string
 * keys send them as URL-encoded query parameters through NetUtils.doGet, and that includes the
 * delete and confirm operations. Each call passes a Gson Type built from a TypeToken so NetUtils
 * can deserialize the response, and the result is cast to the declared return type. Afterwards,
 * every method except deleteGroupMember reads the status code from the same NetUtils singleton and
 * only prints it.
 */
package org.garritro.sso.member.service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.garritro.sso.client.model.Group;
import org.garritro.sso.client.model.GroupCreateRequest;
import org.garritro.sso.client.model.GroupMember;
import org.garritro.sso.client.model.GroupMemberRequest;
import org.garritro.sso.client.model.Member;
import org.garritro.sso.client.model.MemberAuthRequest;
import org.garritro.sso.client.model.UserAccount;
import org.garritro.sso.utils.NetUtils;

/**
 * The class declares no fields, so every instance behaves the same; any state shared between calls
 * lives in the NetUtils singleton.
 */
public class MemberServiceImpl implements MemberService {

    /**
     * Encodes one query-string value as application/x-www-form-urlencoded UTF-8, so that
     * characters such as '&', '=', '@' or spaces cannot split or corrupt the query built by
     * String.format in the methods below.
     */
    private static String encodeParam(String value) {
        try {
            // String.valueOf turns a null argument into the four-letter text "null", so a null key
            // is sent as that literal word instead of failing. For example, "a b&c" becomes
            // "a+b%26c".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; it rethrows as unchecked so callers need no checked-exception handling.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 로그인
     */
    @Override
    public Member loginAccount(UserAccount userAccount) {
        // A new Gson is created on each call and serializes the account's fields to JSON for the
        // POST body; Gson renders a null userAccount as the text "null".
        Gson gson = new Gson();
        String json = gson.toJson(userAccount);

        // url 설정
        String url = String.format(
                "https://sso.example/login"
        );

        // 유형 설정
        Type type = new TypeToken<Member>(){}.getType();

        // 데이터 get
        Member loginMem = (Member) NetUtils.getInstance().doPost(url, json, type);
        // The status code is read only after doPost returns, from the same singleton, and is
        // printed rather than checked, so the caller still receives whatever object was
        // deserialized.
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return loginMem;
    }

    /**
     * Takes no parameters, so the URL is a fixed string. The anonymous TypeToken subclass keeps
     * the generic type ArrayList<Member> at runtime, which erasure would otherwise lose, so Gson
     * can build Member elements instead of generic maps.
     */
    @Override
    public List<Member> getAllMember() {
        // url 설정
        String url = "https://sso.example/members/get_all_members";

        // 유형 설정
        Type type = new TypeToken<ArrayList<Member>>(){}.getType();

        // 데이터 get
        List<Member> member = (List<Member>) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return member;
    }

    /**
     * Both keys go through encodeParam, so a member number such as "A&B" is sent as "A%26B" and
     * stays a single member_no value instead of starting a new parameter.
     */
    @Override
    public Member getMember(String memberNo, String memberID) {
        // url 설정
        String url = String.format("https://sso.example/members/get_member_detail_info?member_no=%s&member_id=%s",
                encodeParam(memberNo), encodeParam(memberID)
        );

        // 유형 설정
        Type type = new TypeToken<Member>(){}.getType();

        // 데이터 get
        Member member = (Member) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return member;
    }

    /**
     * The deletion is requested with GET, and the Boolean returned is whatever JSON value the
     * server sends back, cast from the Object that doGet returns.
     */
    @Override
    public Boolean deleteMember(String memberNo, String memberID) {
        // url 설정
        String url = String.format("https://sso.example/members/delete_member?member_no=%s&member_id=%s",
                encodeParam(memberNo), encodeParam(memberID)
        );

        // 유형 설정
        Type type = new TypeToken<Boolean>(){}.getType();

        // 데이터 get
        Boolean res = (Boolean) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return res;
    }

    @Override
    public Boolean MemberEmailDuplicationCheck(String memberEmail) {
        // url 설정
        String url = String.format("https://sso.example/members/emailIsExist?member_email=%s",
                encodeParam(memberEmail)
        );

        // 유형 설정
        Type type = new TypeToken<Boolean>(){}.getType();

        // 데이터 get
        Boolean isDuplication = (Boolean) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return isDuplication;
    }

    /**
     * Follows the same pattern as the email check, with the ID placed in the member_id parameter.
     */
    @Override
    public Boolean MemberIDDuplicationCheck(String memberID) {
        // url 설정
        String url = String.format("https://sso.example/members/idIsExist?member_id=%s",
                encodeParam(memberID)
        );

        // 유형 설정
        Type type = new TypeToken<Boolean>(){}.getType();

        // 데이터 get
        Boolean isDuplication = (Boolean) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return isDuplication;
    }

    @Override
    public String findMemberID(String memberNm, String memberEmail) {
        // Starts as an empty string, so if encoding throws below, the catch leaves url empty and
        // that empty string is what doGet receives.
        String url = "";
        try {
            // Unlike the other methods, the name is encoded directly with URLEncoder rather than
            // through encodeParam. A null memberNm therefore throws NullPointerException here
            // instead of being sent as "null", and that exception is not caught by the
            // UnsupportedEncodingException handler.
            String changeNm = URLEncoder.encode(memberNm, "UTF-8");

            // url 설정
            url = String.format("https://sso.example/members/find_member_id?member_nm=%s&member_email=%s",
                    changeNm, encodeParam(memberEmail)
            );
        } catch (UnsupportedEncodingException e) {
            // Only the stack trace is printed; execution continues to the request with whatever
            // url holds.
            e.printStackTrace();
        }

        // 유형 설정
        Type type = new TypeToken<String>(){}.getType();

        // 데이터 get
        String memberID = (String) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return memberID;
    }

    /**
     * The String type token makes Gson read the response as a JSON string, which is returned
     * as-is.
     */
    @Override
    public String findMemberPW(String memberID, String memberEmail) {
        // url 설정
        String url = String.format("https://sso.example/members/find_member_password?member_id=%s&member_email=%s",
                encodeParam(memberID), encodeParam(memberEmail)
        );

        // 유형 설정
        Type type = new TypeToken<String>(){}.getType();

        // 데이터 get
        String memberPW = (String) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return memberPW;
    }

    /**
     * The member number is sent as the only parameter, and the server's JSON boolean is returned
     * unchanged.
     */
    @Override
    public Boolean isAdmin(String memberNo) {
        // url 설정
        String url = String.format("https://sso.example/members/is_admin?member_no=%s",
                encodeParam(memberNo)
        );

        // 유형 설정
        Type type = new TypeToken<Boolean>(){}.getType();

        // 데이터 get
        Boolean admin = (Boolean) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return admin;
    }

    /**
     * A fixed URL with no parameters; as in getAllMember, ArrayList<MemberAuthRequest> is captured
     * so each element deserializes into the model class.
     */
    @Override
    public List<MemberAuthRequest> getMemberAuthEditRequestList() {
        // url 설정
        String url = "https://sso.example/members/auth/requests_list";

        // 유형 설정
        Type type = new TypeToken<ArrayList<MemberAuthRequest>>(){}.getType();

        // 데이터 get
        List<MemberAuthRequest> mars = (List<MemberAuthRequest>) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return mars;
    }

    /**
     * The method's authorRequestIdx argument travels under the query name request_idx.
     */
    @Override
    public MemberAuthRequest getMemberAuthEditRequestDetailInfo(String authorRequestIdx) {
        // url 설정
        String url = String.format("https://sso.example/members/auth/requests_member_detail?request_idx=%s",
                encodeParam(authorRequestIdx)
        );

        // 유형 설정
        Type type = new TypeToken<MemberAuthRequest>(){}.getType();

        // 데이터 get
        MemberAuthRequest mar = (MemberAuthRequest) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return mar;
    }

    /**
     * The whole Member is serialized as the POST body, and the Member deserialized from the
     * response is returned to the caller, not the argument passed in.
     */
    @Override
    public Member registerMember(Member member) {
        Gson gson = new Gson();
        String json = gson.toJson(member);

        // url 설정
        String url = String.format(
                "https://sso.example/members/regist"
        );

        // 유형 설정
        Type type = new TypeToken<Member>(){}.getType();

        // 데이터 get
        Member mem = (Member) NetUtils.getInstance().doPost(url, json, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return mem;
    }

    /**
     * Posts the full MemberAuthRequest to the admin/auth path and returns the server's Boolean
     * reply.
     */
    @Override
    public Boolean editMemberAuth(MemberAuthRequest memberAuthRequest) {
        Gson gson = new Gson();
        String json = gson.toJson(memberAuthRequest);

        // url 설정
        String url = String.format(
                "https://sso.example/members/admin/auth"
        );

        // 유형 설정
        Type type = new TypeToken<Boolean>(){}.getType();

        // 데이터 get
        Boolean res = (Boolean) NetUtils.getInstance().doPost(url, json, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return res;
    }

    /**
     * Posts the same model type as editMemberAuth, but to the auth/requests path, and expects a
     * MemberAuthRequest back rather than a Boolean.
     */
    @Override
    public MemberAuthRequest requestMemberAuthEdit(MemberAuthRequest memberAuthRequest) {
        Gson gson = new Gson();
        String json = gson.toJson(memberAuthRequest);

        // url 설정
        String url = String.format(
                "https://sso.example/members/auth/requests"
        );

        // 유형 설정
        Type type = new TypeToken<MemberAuthRequest>(){}.getType();

        // 데이터 get
        MemberAuthRequest mar = (MemberAuthRequest) NetUtils.getInstance().doPost(url, json, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return mar;
    }

    /**
     * Sends the whole Member to the update path, so fields left null in the argument are simply
     * absent from Gson's default JSON output.
     */
    @Override
    public Member editMemberInfo(Member member) {
        Gson gson = new Gson();
        String json = gson.toJson(member);

        // url 설정
        String url = String.format(
                "https://sso.example/members/update"
        );

        // 유형 설정
        Type type = new TypeToken<Member>(){}.getType();

        // 데이터 get
        Member mem = (Member) NetUtils.getInstance().doPost(url, json, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return mem;
    }

    /**
     * The memberNtisNo argument is sent as ntis_no, and a single Member is expected back.
     */
    @Override
    public Member findMemberInfoByNtis(String memberNtisNo) {
        // url 설정
        String url = String.format("https://sso.example/members/ntisno?ntis_no=%s",
                encodeParam(memberNtisNo)
        );

        // 유형 설정
        Type type = new TypeToken<Member>(){}.getType();

        // 데이터 get
        Member member = (Member) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return member;
    }

    /**
     * A fixed URL with an ArrayList<Group> type token, so the JSON array is read into Group
     * objects.
     */
    @Override
    public List<Group> getAllGroups() {
        // url 설정
        String url = "https://sso.example/groups/group_call";

        // 유형 설정
        Type type = new TypeToken<ArrayList<Group>>(){}.getType();

        // 데이터 get
        List<Group> groups = (List<Group>) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return groups;
    }

    /**
     * The group ID is the only parameter, and a single Group object is expected in the response.
     */
    @Override
    public Group getGroup(String groupID) {
        // url 설정
        String url = String.format("https://sso.example/groups/group_list_call?group_id=%s",
                encodeParam(groupID)
        );

        // 유형 설정
        Type type = new TypeToken<Group>(){}.getType();

        // 데이터 get
        Group group = (Group) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return group;
    }

    /**
     * This token names the List interface rather than ArrayList; Gson picks a concrete list
     * implementation for an interface type, so the cast to List still holds.
     */
    @Override
    public List<GroupMember> getGroupMember(String groupID) {
        // url 설정
        String url = String.format("https://sso.example/groups/group_members_call?group_id=%s",
                encodeParam(groupID)
        );

        // 유형 설정
        Type type = new TypeToken<List<GroupMember>>(){}.getType();

        // 데이터 get
        List<GroupMember> groupMembers = (List<GroupMember>) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return groupMembers;
    }

    @Override
    public GroupMember getGroupMemberDetailInfo(String groupID, String memberNo) {
        // url 설정
        String url = String.format("https://sso.example/groups/group_member_list_detail?group_id=%s&member_no=%s",
                encodeParam(groupID), encodeParam(memberNo)
        );

        // 유형 설정
        Type type = new TypeToken<GroupMember>(){}.getType();

        // 데이터 get
        GroupMember groupMember = (GroupMember) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return groupMember;
    }

    /**
     * Both the group ID and the member number are encoded and sent, and the server's Boolean is
     * returned without further checks.
     */
    @Override
    public Boolean isAdminOfGroup(String groupID, String memberNo) {
        // url 설정
        String url = String.format("https://sso.example/groups/group_isadmin?group_id=%s&member_no=%s",
                encodeParam(groupID), encodeParam(memberNo)
        );

        // 유형 설정
        Type type = new TypeToken<Boolean>(){}.getType();

        // 데이터 get
        Boolean admin = (Boolean) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return admin;
    }

    /**
     * requestType is passed through unchanged apart from encoding; the values it may take are
     * decided by the server, not by this method.
     */
    @Override
    public List<GroupMemberRequest> getAllGroupMemberRequests(String groupID, String requestType) {
        // url 설정
        String url = String.format("https://sso.example/groups/request_member_list?group_id=%s&request_type=%s",
                encodeParam(groupID), encodeParam(requestType)
        );

        // 유형 설정
        Type type = new TypeToken<List<GroupMemberRequest>>(){}.getType();

        // 데이터 get
        List<GroupMemberRequest> gmrs = (List<GroupMemberRequest>) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return gmrs;
    }

    /**
     * The request index is sent as request_idx, and the reply is deserialized into a single
     * GroupMemberRequest.
     */
    @Override
    public GroupMemberRequest getGroupMemberRequestDetailInfo(String requestIdx) {
        // url 설정
        String url = String.format("https://sso.example/groups/group_members_requests_detail?request_idx=%s",
                encodeParam(requestIdx)
        );

        // 유형 설정
        Type type = new TypeToken<GroupMemberRequest>(){}.getType();

        // 데이터 get
        GroupMemberRequest groupMemberRequestDetailInfo = (GroupMemberRequest) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return groupMemberRequestDetailInfo;
    }

    /**
     * Same List token approach as getGroupMember, with requestType as the only filter sent.
     */
    @Override
    public List<GroupCreateRequest> getAllGroupCreateRequests(String requestType) {
        // url 설정
        String url = String.format("https://sso.example/groups/group_create_request_list?request_type=%s",
                encodeParam(requestType)
        );

        // 유형 설정
        Type type = new TypeToken<List<GroupCreateRequest>>(){}.getType();

        // 데이터 get
        List<GroupCreateRequest> gcrs = (List<GroupCreateRequest>) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return gcrs;
    }

    /**
     * The index is sent as request_idx, and the server's JSON is read into one GroupCreateRequest.
     */
    @Override
    public GroupCreateRequest getGroupCreateRequestDetailInfo(String requestIdx) {
        // url 설정
        String url = String.format("https://sso.example/groups/group_request_detail_info?request_idx=%s",
                encodeParam(requestIdx)
        );

        // 유형 설정
        Type type = new TypeToken<GroupCreateRequest>(){}.getType();

        // 데이터 get
        GroupCreateRequest groupCreateRequest = (GroupCreateRequest) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return groupCreateRequest;
    }

    /**
     * Posts the request as JSON and reads the reply as a JSON string, which is returned instead of
     * a model object.
     */
    @Override
    public String requestGroupMember(GroupMemberRequest groupMemberRequest) {
        Gson gson = new Gson();
        String json = gson.toJson(groupMemberRequest);

        // url 설정
        String url = String.format("https://sso.example/groups/request_members");

        // 유형 설정
        Type type = new TypeToken<String>(){}.getType();

        // 데이터 get
        String res = (String) NetUtils.getInstance().doPost(url, json, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);

        return res;
    }

    /**
     * Posts to the groups/members/auth path and returns the GroupMemberRequest built from the
     * response.
     */
    @Override
    public GroupMemberRequest requestGroupMemberAuth(GroupMemberRequest groupMemberRequest) {
        Gson gson = new Gson();
        String json = gson.toJson(groupMemberRequest);

        // url 설정
        String url = String.format("https://sso.example/groups/members/auth");

        // 유형 설정
        Type type = new TypeToken<GroupMemberRequest>(){}.getType();

        // 데이터 get
        GroupMemberRequest gmr = (GroupMemberRequest) NetUtils.getInstance().doPost(url, json, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);

        return gmr;
    }

    /**
     * Posts the create request and returns the GroupCreateRequest deserialized from the reply.
     */
    @Override
    public GroupCreateRequest requestGroupCreate(GroupCreateRequest groupCreateRequest) {
        Gson gson = new Gson();
        String json = gson.toJson(groupCreateRequest);

        // url 설정
        String url = String.format("https://sso.example/groups/group_create_request");

        // 유형 설정
        Type type = new TypeToken<GroupCreateRequest>(){}.getType();

        // 데이터 get
        GroupCreateRequest gcr = (GroupCreateRequest) NetUtils.getInstance().doPost(url, json, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);

        return gcr;
    }

    /**
     * This is the only method that skips reading and printing the status code. Casting to Integer
     * and then assigning to int unboxes the value, so a null result from doGet would throw
     * NullPointerException.
     */
    @Override
    public int deleteGroupMember(String groupID, String memberNo) {
        // url 설정
        String url = String.format("https://sso.example/groups/group_member_delete?group_id=%s&member_no=%s",
                encodeParam(groupID), encodeParam(memberNo)
        );

        // 유형 설정
        Type type = new TypeToken<Integer>(){}.getType();

        // 데이터 get
        int res = (Integer) NetUtils.getInstance().doGet(url, type);

        return res;
    }

    /**
     * Confirmation is sent with GET, using the request index and type as query parameters.
     */
    @Override
    public Boolean signGroupMemberRequest(String requestIdx, String requestType) {
        // url 설정
        String url = String.format("https://sso.example/groups/request_member_confirm?request_idx=%s&request_type=%s",
                encodeParam(requestIdx), encodeParam(requestType)
        );

        // 유형 설정
        Type type = new TypeToken<Boolean>(){}.getType();

        // 데이터 get
        Boolean res = (Boolean) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);

        return res;
    }

    /**
     * The second parameter uses the Java argument name groupCreateConfmMngr as its query key,
     * unlike the snake_case keys elsewhere. The Integer result is unboxed to int, with the same
     * null behaviour as deleteGroupMember.
     */
    @Override
    public int signGroupCreateRequest(String requestIdx, String groupCreateConfmMngr) {
        // url 설정
        String url = String.format("https://sso.example/groups/group_create_request_confirm?request_idx=%s&groupCreateConfmMngr=%s",
                encodeParam(requestIdx), encodeParam(groupCreateConfmMngr)
        );

        // 유형 설정
        Type type = new TypeToken<Integer>(){}.getType();

        // 데이터 get
        int res = (Integer) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);

        return res;
    }

    /**
     * A fixed URL with no parameters, read through a List<Group> token in the same way as
     * getGroupMember.
     */
    @Override
    public List<Group> getPublicGroups() {
        // url 설정
        String url = "https://sso.example/groups/clsdr";

        // 유형 설정
        Type type = new TypeToken<List<Group>>(){}.getType();

        // 데이터 get
        List<Group> groups = (List<Group>) NetUtils.getInstance().doGet(url, type);
        String statusCode = NetUtils.getInstance().getStatusCode();
        System.out.println("custom_status_code : " + statusCode);
        return groups;
    }
}
