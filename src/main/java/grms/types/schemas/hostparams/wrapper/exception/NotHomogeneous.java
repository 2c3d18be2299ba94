/*
 * Checked exception with only an optional message; QueuingSystem's single-valued OS, CPU and
 * network getters declare it.
 */
package grms.types.schemas.hostparams.wrapper.exception;

public class NotHomogeneous extends Exception 
{
	private static final long serialVersionUID = 5464102420170919010L;

	public NotHomogeneous()
    {
        super();
    }

    public NotHomogeneous(String msg)
    {
        super(msg);
    }
}
