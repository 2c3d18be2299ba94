/*
 * Checked exception holding only an optional message; its serial version is its only field.
 */
package grms.types.schemas.exception;

public class ValueNotSpecified extends Exception
{
    private static final long serialVersionUID = 2000262354708528556L;

    public ValueNotSpecified()
    {
        super();
    }

    public ValueNotSpecified(String msg)
    {
        super(msg);
    }
}
