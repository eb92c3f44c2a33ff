/*
 * Takes the loose binding through a fixed sequence against a server named on the command line. It
 * reads the hierarchy below a root plan and the events of every plan found. It then clones the
 * first plan below the root, clones the last plan with the project variant, moves the last plan
 * under the first, and finally shifts one event by a week. Later steps reuse the plans and events
 * read at the start, so they act on data fetched before any clone or move. Each step prints the
 * returned objects and the call's partial errors, and the run stops early when the hierarchy is
 * empty.
 */
package com.tormelix.example;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.tormelix.services.loose.programinfra.ProgramManagementService;
import com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.ClonePlanHierarchyInputInfo;
import com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.ClonePlanHierarchyResponse;
import com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.GetEventsResponse;
import com.tormelix.services.loose.programinfra._2016_04.ProgramManagement.GetPlanHierarchyResponse;
import com.tormelix.services.loose.programinfra._2016_10.ProgramManagement.ClonePlanHierarchyProjectInput;
import com.tormelix.services.loose.programinfra._2021_06.ProgramManagement.MovePlanObjectsInputInfo;
import com.tormelix.services.loose.programinfra._2021_06.ProgramManagement.NameValueStringPair;

import java.time.LocalDate;
import java.util.GregorianCalendar;

/**
 * Runs every ProgramManagement operation of the loose binding against a server.
 * Arguments: [server address, default http://localhost:8080] [root plan uid, default plan1].
 */
public class ProgramExample
{
    @SuppressWarnings("deprecation")
    public static void main(String[] args)
    {
        // The first argument, when given, replaces the default address, and REST is the binding
        // the service factory accepts.
        Connection connection = new Connection(args.length > 0 ? args[0] : "http://localhost:8080", "REST");
        ProgramManagementService service = ProgramManagementService.getService(connection);
        // The root reference needs only its type and uid.
        ModelObject root = new ModelObject("Prg0AbsPlan", args.length > 1 ? args[1] : "plan1");

        GetPlanHierarchyResponse hierarchy = service.getPlanHierarchy(new ModelObject[] { root });
        // An answer with no structs, such as one for an unknown root, is treated as an empty
        // hierarchy instead of indexing past the end.
        ModelObject[] plans = hierarchy.responseStructList.length == 0 ? new ModelObject[0] : hierarchy.responseStructList[0].planHierarchy;
        print("getPlanHierarchy", plans, hierarchy.serviceData);
        // The later steps index plans[0] and plans[plans.length - 1], so an empty hierarchy ends
        // the run here.
        if (plans.length == 0)
        {
            return;
        }

        // A single call covers all the plans, and the answer holds one struct for each plan found.
        GetEventsResponse events = service.getEvents(plans);
        for (var struct : events.responseStructList)
        {
            // The call's one serviceData is printed with every struct, so its partial errors
            // repeat.
            print("getEvents " + struct.planObj.getUid(), struct.eventList, events.serviceData);
        }

        ClonePlanHierarchyInputInfo cloneInput = new ClonePlanHierarchyInputInfo();
        cloneInput.planObject = plans[0];
        // Month index 0 gives 3 January 2028.
        cloneInput.primeEventDate = new GregorianCalendar(2028, 0, 3);
        // The name comes from the hierarchy answer; if the property is absent, the new name
        // becomes the text null copy.
        cloneInput.propertyValueMap.put("object_name", plans[0].getProperty("object_name") + " copy");
        ClonePlanHierarchyResponse clones = service.clonePlanHierarchy(new ClonePlanHierarchyInputInfo[] { cloneInput });
        print("clonePlanHierarchy", clones.planObjects, clones.serviceData);

        ClonePlanHierarchyProjectInput projectInput = new ClonePlanHierarchyProjectInput();
        // Because the hierarchy is depth first, the last element is the last plan of the last
        // branch, which is plan6 in the server's bundled sample.
        projectInput.cloneInfoMap.put("plan", plans[plans.length - 1]);
        projectInput.propertyValuesMap.put("object_name", "Project copy");
        clones = service.clonePlanHierarchyWithProject(new ClonePlanHierarchyProjectInput[] { projectInput });
        print("clonePlanHierarchyWithProject", clones.planObjects, clones.serviceData);

        MovePlanObjectsInputInfo moveInput = new MovePlanObjectsInputInfo();
        moveInput.plan = plans[plans.length - 1];
        // No prevSibling is set. With a one-plan hierarchy the first and last plans are the same,
        // so this asks to move a plan under itself.
        moveInput.newParent = plans[0];
        ServiceData moved = service.movePlanObjects(new MovePlanObjectsInputInfo[] { moveInput }, new NameValueStringPair[0]);
        print("movePlanObjects", moved.getUpdatedObjects(), moved);

        // Uses the events read before the clone and move, and stops after the first plan that has
        // any.
        for (var struct : events.responseStructList)
        {
            if (struct.eventList.length > 0)
            {
                // Parses the first listed event's ISO date and adds a week, so 2027-02-01 becomes
                // 2027-02-08.
                LocalDate date = LocalDate.parse(struct.eventList[0].getProperty("date")).plusWeeks(1);
                // LocalDate counts months from one and Calendar from zero, hence the minus one:
                // 2027-02-08 becomes GregorianCalendar(2027, 1, 8).
                ServiceData movedEvents = service.moveEvents(new ModelObject[] { struct.eventList[0] },
                        new GregorianCalendar(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()), true, false);
                print("moveEvents", movedEvents.getUpdatedObjects(), movedEvents);
                break;
            }
        }
    }

    private static void print(String operation, ModelObject[] objects, ServiceData serviceData)
    {
        System.out.println(operation + ":");
        for (ModelObject object : objects)
        {
            // Objects without a date property, such as plans, print only their uid and name.
            String date = object.getProperty("date");
            System.out.println("  " + object.getUid() + "  " + object.getProperty("object_name") + (date == null ? "" : "  " + date));
        }
        // Partial errors are printed after the objects of the same call.
        for (String error : serviceData.getPartialErrors())
        {
            System.out.println("  partial error: " + error);
        }
    }
}
