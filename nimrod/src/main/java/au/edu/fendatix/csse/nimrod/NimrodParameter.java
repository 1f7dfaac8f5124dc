package au.edu.fendatix.csse.nimrod;

/**
 *  A Nimrod parameter consisting of a name, a value, and a type
 */
public class NimrodParameter {
    /**
     * NimrodParameter_SOAPBuilder writes these fields directly, so renaming one breaks it.
     */
    public String parameter;
    public String value;
    public String type;
}
