/*
 * Checked exception holding only an optional message; its serial version is its only field.
 */
package grms.types.schemas.exception;

public class UnknownParameter extends Exception
{
    
    public UnknownParameter()
    {
        super();
    }

    public UnknownParameter(String msg)
    {
        super(msg);
    }

	private static final long serialVersionUID = 6963748448384962477L;

}
