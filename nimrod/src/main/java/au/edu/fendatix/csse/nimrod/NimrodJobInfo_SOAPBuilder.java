/*
 * Completes a NimrodJobInfo whose members arrived as references still pending during SOAP
 * deserialization. A serializer passes the target through setInstance and registers this builder
 * with a member index. As each pending value resolves, setMember writes it into that instance.
 * Unlike the experiment builder, every member here has an index, including the parameters array,
 * numbered 0 to 6 in alphabetical order.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class NimrodJobInfo_SOAPBuilder
    implements SOAPInstanceBuilder
{

    public NimrodJobInfo_SOAPBuilder()
    {
    }

    public void setError(String error)
    {
        this.error = error;
    }

    public void setExpname(String expname)
    {
        this.expname = expname;
    }

    public void setJobname(String jobname)
    {
        this.jobname = jobname;
    }

    public void setOutput(String output)
    {
        this.output = output;
    }

    public void setParameters(NimrodParameter[] parameters)
    {
        this.parameters = parameters;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    /**
     * Returns the same gate type, 6, for all seven indices 0 to 6; an index of 7 or a negative one
     * throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex)
    {
        switch(memberIndex)
        {
        case 0:
            return 6;

        case 1:
            return 6;

        case 2:
            return 6;

        case 3:
            return 6;

        case 4:
            return 6;

        case 5:
            return 6;

        case 6:
            return 6;
        }
        throw new IllegalArgumentException();
    }

    public void construct()
    {
    }

    /**
     * Stores a resolved value by index into the instance set by setInstance; index 4 expects a
     * NimrodParameter array and the rest expect strings, so index 2 sets jobname. A value of the
     * wrong type raises ClassCastException, which is rethrown unchanged, while checked exceptions
     * are wrapped in DeserializationException.
     */
    public void setMember(int memberIndex, Object v)
    {
        try
        {
            switch(memberIndex)
            {
            case 0:
                _instance.error = (String)v;
                return;

            case 1:
                _instance.expname = (String)v;
                return;

            case 2:
                _instance.jobname = (String)v;
                return;

            case 3:
                _instance.output = (String)v;
                return;

            case 4:
                _instance.parameters = (NimrodParameter[])v;
                return;

            case 5:
                _instance.status = (String)v;
                return;

            case 6:
                _instance.time = (String)v;
                return;
            }
            throw new IllegalArgumentException();
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize()
    {
    }

    /**
     * Casts, so anything other than a NimrodJobInfo throws ClassCastException.
     */
    public void setInstance(Object instance)
    {
        _instance = (NimrodJobInfo)instance;
    }

    public Object getInstance()
    {
        return _instance;
    }

    private NimrodJobInfo _instance;
    private String error;
    private String expname;
    private String jobname;
    private String output;
    private NimrodParameter parameters[];
    private String status;
    private String time;
    /**
     * Indices follow alphabetical member order and must match the numbers the serializer registers
     * members with.
     */
    private static final int myERROR_INDEX = 0;
    private static final int myEXPNAME_INDEX = 1;
    private static final int myJOBNAME_INDEX = 2;
    private static final int myOUTPUT_INDEX = 3;
    private static final int myPARAMETERS_INDEX = 4;
    private static final int mySTATUS_INDEX = 5;
    private static final int myTIME_INDEX = 6;
}
