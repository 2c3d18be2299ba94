/*
 * Checked exception carrying only an optional message; it adds no state beyond Exception.
 */
package grms.types.schemas.exception;

public class ElementNotSpecified extends Exception 
{
	private static final long serialVersionUID = -6153029353070039158L;
	
	public ElementNotSpecified()
    {
        super();
    }

    public ElementNotSpecified(String msg)
    {
        super(msg);
    }
}
