/*
 * Checked exception for a parameter lookup that finds nothing, which can also record the missing
 * parameter's name as text. Constructors accept that name as one of several schema name types from
 * the hostparams, resreqs and jobdesc packages, or as a plain String, and store its string form.
 * getParamName and toString then report it next to the message.
 */
package grms.types.schemas.exception;

import grms.types.schemas.hostparams.types.ComputingParameterName;
import grms.types.schemas.hostparams.types.NetworkParameterName;
import grms.types.schemas.hostparams.types.QueueParameterName;
import grms.types.schemas.resreqs.types.ComputingResourceParameterTypeNameType;
import grms.types.schemas.resreqs.types.NetworkParameterTypeNameType;

public class NoSuchParamException extends Exception
{
	private static final long serialVersionUID = 5595831921723344358L;
	
	/**
	 * Null when built by the no-argument or message-only constructor; toString then prints it as
	 * the text null.
	 */
	protected String paramName;
	
    public NoSuchParamException()
    {
        super();
    }

    public NoSuchParamException(String message)
    {
        super(message);
    }
    
    public NoSuchParamException(ComputingParameterName cpName, String message)
    {
        super(message);
        // Each typed constructor calls toString() on its name argument, so a null name raises
        // NullPointerException here.
        paramName = cpName.toString();
    }
    
    public NoSuchParamException(NetworkParameterName npName, String message)
    {
        super(message);
        paramName = npName.toString();
    }
    
    public NoSuchParamException(QueueParameterName qpName, String message)
    {
        super(message);
        paramName = qpName.toString();
    }
    
    public NoSuchParamException(ComputingResourceParameterTypeNameType crpName, String message)
    {
        super(message);
        paramName = crpName.toString();
    }
    
    public NoSuchParamException(NetworkParameterTypeNameType npName, String message)
    {
        super(message);
        paramName = npName.toString();
    }
    
    /**
     * Fully qualified because these jobdesc types share simple names with the imported hostparams
     * ComputingParameterName and NetworkParameterName.
     */
    public NoSuchParamException(grms.types.schemas.jobdesc.types.ComputingParameterName cpName, String message)
    {
        super(message);
        paramName = cpName.toString();
    }
    
    public NoSuchParamException(grms.types.schemas.jobdesc.types.NetworkParameterName npName, String message)
    {
        super(message);
        paramName = npName.toString();
    }
    
    public NoSuchParamException(String name, String message)
    {
        super(message);
        paramName = name;
    }
    
    public String getParamName()
    {
    	return paramName;
    }
    
    /**
     * Replaces Throwable's default text with the message followed by the name. For example,
     * message "Parameter gpu is not defined." with name gpu gives "Parameter gpu is not defined.;
     * (gpu)".
     */
    public String toString()
    {
    	return getMessage() + "; (" + paramName +")";
    }
}
