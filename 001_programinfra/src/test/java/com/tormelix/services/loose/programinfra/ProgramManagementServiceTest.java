/*
 * Runs each ProgramManagement operation of the loose binding over REST against a ProgramServer
 * started on a free loopback port with the bundled sample data, and checks the answers against
 * that data. Each test builds plan references by uid, calls the service, and compares lists of
 * uids, because clones get random uids and only their order and parentage can be predicted. The
 * assertions rely on a sample tree in which plan1 holds plan2 and plan3, plan2 holds plan4 and
 * plan5, and plan3 holds plan6. Tests that clone or move change the server's store, so setup
 * starts a new server before every test and stops it afterwards.
 */
package com.tormelix.services.loose.programinfra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.ClonePlanHierarchyInputInfo;
import com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.ClonePlanHierarchyResponse;
import com.tormelix.services.loose.programinfra._2016_10.ProgramManagement.ClonePlanHierarchyProjectInput;
import com.tormelix.services.loose.programinfra._2021_06.ProgramManagement.MovePlanObjectsInputInfo;
import com.tormelix.services.loose.programinfra._2021_06.ProgramManagement.NameValueStringPair;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import programserver.ProgramServer;

@SuppressWarnings("deprecation")
class ProgramManagementServiceTest
{
    private ProgramServer server;
    private Connection connection;
    private ProgramManagementService service;

    @BeforeEach
    void start() throws Exception
    {
        // Port 0 takes any free port and null loads the bundled sample, so every test begins from
        // the same unchanged store.
        server = new ProgramServer(0, null);
        // The first test checks that getService returns the REST binding stub for this binding
        // name.
        connection = new Connection(server.address(), "REST");
        service = ProgramManagementService.getService(connection);
    }

    @AfterEach
    void stop()
    {
        // Releases the port and the server's threads, because each test starts its own server.
        server.stop();
    }

    private static ModelObject plan(String uid)
    {
        // A bare reference is enough, since only the type and uid are sent to the server.
        return new ModelObject("Prg0AbsPlan", uid);
    }

    private static List<String> uids(ModelObject[] objects)
    {
        // Reducing objects to their uids lets a single assertEquals compare a whole ordering.
        return Arrays.stream(objects).map(ModelObject::getUid).toList();
    }

    private List<String> hierarchy(String uid)
    {
        // Gives the plans below uid as uids, depth first, with siblings in the server's store
        // order.
        return uids(service.getPlanHierarchy(new ModelObject[] { plan(uid) }).responseStructList[0].planHierarchy);
    }

    @Test
    void getServiceTakesTheRestBindingInAnyCaseAndRefusesOthers()
    {
        // A lowercase binding name is still accepted, while SOAP must be refused with a message
        // that names it.
        assertInstanceOf(ProgramManagementRestBindingStub.class, ProgramManagementService.getService(new Connection(server.address(), "rest")));
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> ProgramManagementService.getService(new Connection(server.address(), "SOAP")));
        assertTrue(refused.getMessage().contains("SOAP"));
    }

    @Test
    void getPlanHierarchy()
    {
        var struct = service.getPlanHierarchy(new ModelObject[] { plan("plan1") }).responseStructList[0];
        assertEquals("plan1", struct.inputPlan.getUid());
        // The order is depth first: plan2 and its children plan4 and plan5 come before plan3 and
        // its child plan6.
        assertEquals(List.of("plan2", "plan4", "plan5", "plan3", "plan6"), uids(struct.planHierarchy));
        // Properties arrive with the answer, so the plans carry their names without a second call.
        assertEquals("Design", struct.planHierarchy[1].getProperty("object_name"));
    }

    @Test
    void getEvents()
    {
        var struct = service.getEvents(new ModelObject[] { plan("plan2") }).responseStructList[0];
        assertEquals("plan2", struct.planObj.getUid());
        // Events come sorted by date, so event3, dated 2027-02-01, comes before event2.
        assertEquals(List.of("event3", "event2"), uids(struct.eventList));
        assertEquals("2027-02-01", struct.eventList[0].getProperty("date"));
    }

    @Test
    void clonePlanHierarchy()
    {
        ClonePlanHierarchyInputInfo input = new ClonePlanHierarchyInputInfo();
        input.planObject = plan("plan2");
        // Calendar months count from zero, so this is 3 January 2028.
        input.primeEventDate = new GregorianCalendar(2028, 0, 3);
        input.propertyValueMap.put("object_name", "Phase 1 copy");
        // Copies come back with the top plan first and the plans below it depth first, so index 0
        // is plan2's copy, 1 is plan4's and 2 is plan5's.
        ModelObject[] copies = service.clonePlanHierarchy(new ClonePlanHierarchyInputInfo[] { input }).planObjects;

        assertEquals(3, copies.length);
        // Only the top copy takes the given name; the copies below keep their source names, such
        // as Build for plan5's copy.
        assertEquals("Phase 1 copy", copies[0].getProperty("object_name"));
        assertEquals("Build", copies[2].getProperty("object_name"));
        // The copies form their own tree, with the two lower copies under the top one rather than
        // under plan2.
        assertEquals(List.of(copies[1].getUid(), copies[2].getUid()), hierarchy(copies[0].getUid()));
        // The top copy keeps plan2's parent, so it now appears below plan1.
        assertTrue(hierarchy("plan1").contains(copies[0].getUid()));
        ModelObject[] events = service.getEvents(new ModelObject[] { copies[0] }).responseStructList[0].eventList;
        // The prime date replaces the date of the earliest copied event; at 2028-01-03 that event
        // becomes the latest of the top copy's events, so it sorts last.
        assertEquals("2028-01-03", events[events.length - 1].getProperty("date"));
    }

    @Test
    void clonePlanHierarchyWithProject()
    {
        ClonePlanHierarchyProjectInput input = new ClonePlanHierarchyProjectInput();
        // The map's value names the plan to copy: plan3, whose only descendant is plan6.
        input.cloneInfoMap.put("plan", plan("plan3"));
        input.propertyValuesMap.put("object_name", "Phase 2 copy");
        ClonePlanHierarchyResponse response = service.clonePlanHierarchyWithProject(new ClonePlanHierarchyProjectInput[] { input });

        // There are two copies, one of plan3 and one of plan6.
        assertEquals(2, response.planObjects.length);
        assertEquals("Phase 2 copy", response.planObjects[0].getProperty("object_name"));
        // The top copy keeps plan3's parent, plan1.
        assertEquals("plan1", response.planObjects[0].getProperty("parent"));
        assertEquals(List.of(response.planObjects[1].getUid()), hierarchy(response.planObjects[0].getUid()));
    }

    @Test
    void movePlanObjects()
    {
        MovePlanObjectsInputInfo input = new MovePlanObjectsInputInfo();
        input.plan = plan("plan6");
        input.newParent = plan("plan2");
        // Asks for plan6 to sit directly after plan4 among plan2's children.
        input.prevSibling = plan("plan4");
        // No extra options are passed, as an empty array rather than null.
        ServiceData moved = service.movePlanObjects(new MovePlanObjectsInputInfo[] { input }, new NameValueStringPair[0]);

        // Only the moved plan is reported as updated.
        assertEquals(List.of("plan6"), uids(moved.getUpdatedObjects()));
        // plan6 now sits between plan4 and plan5 and is no longer under plan3.
        assertEquals(List.of("plan4", "plan6", "plan5"), hierarchy("plan2"));
    }

    @Test
    void moveEvents()
    {
        // Moves event3 from 2027-02-01 to 11 February 2027 (month index 1), a shift of ten days.
        ServiceData moved = service.moveEvents(new ModelObject[] { new ModelObject("Prg0AbsEvent", "event3") },
                new GregorianCalendar(2027, 1, 11), true, false);

        // event2, dated after event3, is expected to move by the same ten days; it is listed first
        // because later events are collected before the moved event itself.
        assertEquals(List.of("event2", "event3"), uids(moved.getUpdatedObjects()));
        // The ten-day shift takes event2 from 2027-04-05 to 2027-04-15.
        assertEquals("2027-04-15", moved.getUpdatedObjects()[0].getProperty("date"));
        assertEquals("2027-02-11", moved.getUpdatedObjects()[1].getProperty("date"));
    }

    @Test
    void clientDataModelIsClearedAfterEachCallUnlessCachingIsOn()
    {
        // With caching off, the service is expected to empty the client data model once the call
        // ends.
        service.getPlanHierarchy(new ModelObject[] { plan("plan1") });
        assertNull(connection.getClientDataModel().getObject("plan1"));

        // With caching on, the object read from the answer stays in the model, and the struct
        // holds that very instance.
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
        var struct = service.getPlanHierarchy(new ModelObject[] { plan("plan1") }).responseStructList[0];
        assertSame(struct.inputPlan, connection.getClientDataModel().getObject("plan1"));
    }
}
