package com.tormelix.services.loose.programinfra;

import com.teamcenter.soa.client.Connection;

/**
 * This service manages operations related to program plans.
 *<br>
 * <p>Operations by interface version:
 *<br>
 * <br>2016-04
 *<br>- clonePlanHierarchy
 *<br>- getEvents
 *<br>- getPlanHierarchy
 *<br>
 * <br>2016-10
 *<br>- clonePlanHierarchyWithProject
 *<br>
 * <br>2021-06
 *<br>- movePlanObjects
 *<br>
 * <br>2021-12
 *<br>- moveEvents
 *<br>
 */
public abstract class ProgramManagementService implements com.tormelix.services.loose.programinfra._2016_04.ProgramManagement, com.tormelix.services.loose.programinfra._2016_10.ProgramManagement, com.tormelix.services.loose.programinfra._2021_06.ProgramManagement, com.tormelix.services.loose.programinfra._2021_12.ProgramManagement
{

    /**
    * Gets the service stub used to invoke service operations for this service.
    * <br><br>
    * The stub is configured to use the binding specified in the connection.
    * 
    * @param connection
    *            the connection the stub uses.
    * 
    * @return the service stub
    * 
    * @throws IllegalArgumentException
    *             if the binding is not supported.
    */
    public static ProgramManagementService getService(Connection connection )
    {
        // The binding name is compared without regard to case, so "rest" also picks the REST stub.
        // A null binding throws NullPointerException here, before the IllegalArgumentException
        // below is reached. A new stub is built on every call, and nothing is cached per
        // connection.
        if( connection.getBinding().equalsIgnoreCase( "REST" ) )
        {
            return new ProgramManagementRestBindingStub(connection);
        }
        // Unsupported
        throw new IllegalArgumentException( "The " + connection.getBinding() + " binding is not supported." );
    }
}
