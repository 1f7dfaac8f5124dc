/*
 * Plain data holder for a parameter's name, its type, two values, a step and a value list, all
 * stored as strings.
 */
package au.edu.fendatix.csse.nimrod;

/**
 * A parameter range
 * @see NimrodParameter
 */
public class NimrodParameterRange {
    public String parameter ;
    public String value1 ;
    public String value2 ;
    public String step ;
    public String type ;
    public String [] values ;

}
