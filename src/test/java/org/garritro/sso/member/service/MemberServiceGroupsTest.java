package org.garritro.sso.member.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.garritro.sso.client.model.Group;
import org.garritro.sso.client.model.GroupCreateRequest;
import org.garritro.sso.client.model.GroupMember;
import org.garritro.sso.client.model.GroupMemberRequest;
import org.garritro.sso.client.model.Member;
import org.junit.Test;

public class MemberServiceGroupsTest extends StandInTestBase {
    private static int groups = 0;

    private GroupCreateRequest requestGroup(Member owner, String closed) {
        GroupCreateRequest request = new GroupCreateRequest();
        request.setMemberNo(owner.getMemberNo());
        request.setGroupTypeCd("REAC");
        request.setGroupNm("group" + (++groups));
        request.setGroupClsdr(closed);
        return service.requestGroupCreate(request);
    }

    /**
     * A granted group of its owner, found by name among all groups.
     */
    private Group createGroup(Member owner, String closed) {
        GroupCreateRequest request = requestGroup(owner, closed);
        service.signGroupCreateRequest(request.getGroupCreateRequstIdx(), "9999");
        for (Group group : service.getAllGroups()) {
            if (request.getGroupNm().equals(group.getGroupNm())) {
                return group;
            }
        }
        return null;
    }

    private GroupMemberRequest groupRequest(Group group, Member member) {
        GroupMemberRequest request = new GroupMemberRequest();
        request.setGroupId(group.getGroupId());
        request.setMemberNo(member.getMemberNo());
        return request;
    }

    /**
     * Asks to join and gives the index of the waiting request.
     */
    private String requestJoin(Group group, Member member) {
        assertEquals("0", service.requestGroupMember(groupRequest(group, member)));
        for (GroupMemberRequest request : service.getAllGroupMemberRequests(group.getGroupId(), "1111")) {
            if (member.getMemberNo().equals(request.getMemberNo())) {
                return request.getRequstIdx();
            }
        }
        return null;
    }

    private Member join(Group group) {
        Member member = register();
        service.signGroupMemberRequest(requestJoin(group, member), "1111");
        return member;
    }

    @Test
    public void getAllGroupsListsACreatedGroup() {
        assertNotNull(createGroup(register(), "n"));
    }

    @Test
    public void getGroupCarriesItsMemberRows() {
        Member owner = register();
        Group group = service.getGroup(createGroup(owner, "n").getGroupId());
        assertEquals(1, group.getGroupMember().size());
        assertEquals(owner.getMemberNo(), group.getGroupMember().get(0).getMemberNo());
    }

    @Test
    public void getGroupMemberListsEveryMemberOfTheGroup() {
        Member owner = register();
        Group group = createGroup(owner, "n");
        Member joined = join(group);
        List<String> numbers = new ArrayList<>();
        for (GroupMember row : service.getGroupMember(group.getGroupId())) {
            numbers.add(row.getMemberNo());
        }
        assertEquals(Arrays.asList(owner.getMemberNo(), joined.getMemberNo()), numbers);
    }

    @Test
    public void getGroupMemberDetailInfoGivesTheMembersRow() {
        Member owner = register();
        Group group = createGroup(owner, "n");
        assertEquals("GRG1", service.getGroupMemberDetailInfo(group.getGroupId(), owner.getMemberNo()).getGroupMemberAuthorCd());
        assertNull(service.getGroupMemberDetailInfo(group.getGroupId(), register().getMemberNo()));
    }

    @Test
    public void isAdminOfGroupOnlyForGRG1() {
        Member owner = register();
        Group group = createGroup(owner, "n");
        assertTrue(service.isAdminOfGroup(group.getGroupId(), owner.getMemberNo()));
        assertFalse(service.isAdminOfGroup(group.getGroupId(), join(group).getMemberNo()));
    }

    @Test
    public void requestGroupMemberAnswersWithItsCodes() {
        Group group = createGroup(register(), "n");
        Member member = register();
        String index = requestJoin(group, member);
        assertEquals("2", service.requestGroupMember(groupRequest(group, member)));
        service.signGroupMemberRequest(index, "1111");
        assertEquals("1", service.requestGroupMember(groupRequest(group, member)));
        Group missing = new Group();
        missing.setGroupId("NONE");
        assertEquals("3", service.requestGroupMember(groupRequest(missing, member)));
    }

    @Test
    public void requestGroupMemberAuthIsOnlyForMembers() {
        Group group = createGroup(register(), "n");
        GroupMemberRequest request = groupRequest(group, join(group));
        request.setRequstAuthor("GRG1");
        GroupMemberRequest stored = service.requestGroupMemberAuth(request);
        assertEquals("2222", stored.getGroupMemberRequstType());
        assertEquals("GRG2", stored.getNowAuthor());
        assertNull(service.requestGroupMemberAuth(groupRequest(group, register())));
    }

    @Test
    public void getAllGroupMemberRequestsListsOneTypeOfTheGroup() {
        Group group = createGroup(register(), "n");
        String index = requestJoin(group, register());
        assertEquals(index, service.getAllGroupMemberRequests(group.getGroupId(), "1111").get(0).getRequstIdx());
        assertTrue(service.getAllGroupMemberRequests(group.getGroupId(), "2222").isEmpty());
    }

    @Test
    public void getGroupMemberRequestDetailInfoGivesTheRequest() {
        Group group = createGroup(register(), "n");
        Member member = register();
        assertEquals(member.getMemberNo(), service.getGroupMemberRequestDetailInfo(requestJoin(group, member)).getMemberNo());
    }

    @Test
    public void signGroupMemberRequestGrantsAWaitingRequestOnce() {
        Group group = createGroup(register(), "n");
        Member member = register();
        String index = requestJoin(group, member);
        assertFalse(service.signGroupMemberRequest(index, "2222"));
        assertTrue(service.signGroupMemberRequest(index, "1111"));
        assertFalse(service.signGroupMemberRequest(index, "1111"));
        assertEquals("GRG2", service.getGroupMemberDetailInfo(group.getGroupId(), member.getMemberNo()).getGroupMemberAuthorCd());

        GroupMemberRequest request = groupRequest(group, member);
        request.setRequstAuthor("GRG1");
        assertTrue(service.signGroupMemberRequest(service.requestGroupMemberAuth(request).getRequstIdx(), "2222"));
        assertTrue(service.isAdminOfGroup(group.getGroupId(), member.getMemberNo()));
    }

    @Test
    public void deleteGroupMemberRemovesTheRow() {
        Group group = createGroup(register(), "n");
        Member member = join(group);
        assertEquals(1, service.deleteGroupMember(group.getGroupId(), member.getMemberNo()));
        assertEquals(0, service.deleteGroupMember(group.getGroupId(), member.getMemberNo()));
    }

    @Test
    public void requestGroupCreateStoresTheRequest() {
        Member owner = register();
        GroupCreateRequest request = requestGroup(owner, "n");
        assertNotNull(request.getGroupCreateRequstIdx());
        assertNotNull(request.getGroupCreateRequstDt());
        assertEquals(owner.getMemberNo(), request.getMemberNo());
    }

    @Test
    public void getAllGroupCreateRequestsSplitsWaitingFromGranted() {
        GroupCreateRequest request = requestGroup(register(), "n");
        assertTrue(indexes("0").contains(request.getGroupCreateRequstIdx()));
        service.signGroupCreateRequest(request.getGroupCreateRequstIdx(), "9999");
        assertFalse(indexes("0").contains(request.getGroupCreateRequstIdx()));
        assertTrue(indexes("1").contains(request.getGroupCreateRequstIdx()));
    }

    private List<String> indexes(String requestType) {
        List<String> indexes = new ArrayList<>();
        for (GroupCreateRequest request : service.getAllGroupCreateRequests(requestType)) {
            indexes.add(request.getGroupCreateRequstIdx());
        }
        return indexes;
    }

    @Test
    public void getGroupCreateRequestDetailInfoGivesTheRequest() {
        GroupCreateRequest request = requestGroup(register(), "n");
        assertEquals(request.getGroupNm(), service.getGroupCreateRequestDetailInfo(request.getGroupCreateRequstIdx()).getGroupNm());
    }

    @Test
    public void signGroupCreateRequestCreatesTheGroupOnce() {
        Member owner = register();
        GroupCreateRequest request = requestGroup(owner, "n");
        assertEquals(1, service.signGroupCreateRequest(request.getGroupCreateRequstIdx(), "9999"));
        assertEquals(0, service.signGroupCreateRequest(request.getGroupCreateRequstIdx(), "9999"));
        assertEquals("9999", service.getGroupCreateRequestDetailInfo(request.getGroupCreateRequstIdx()).getGroupCreateConfmMngr());
        GroupMember row = service.getMember(owner.getMemberNo(), owner.getMemberId()).getGroups().get(0);
        assertTrue(row.getGroupId().startsWith("REAC" + owner.getMemberNo()));
        assertEquals("9999", service.getGroup(row.getGroupId()).getGroupConfmMngr());
    }

    @Test
    public void getPublicGroupsLeavesOutClosedGroups() {
        Group open = createGroup(register(), "n");
        Group closed = createGroup(register(), "y");
        List<String> ids = new ArrayList<>();
        for (Group group : service.getPublicGroups()) {
            ids.add(group.getGroupId());
        }
        assertTrue(ids.contains(open.getGroupId()));
        assertFalse(ids.contains(closed.getGroupId()));
    }
}
