/*
 * Finishes a NimrodExperiment whose string members arrived as references still pending during SOAP
 * deserialization. The serializer hands it the instance through setInstance and registers it with
 * a member index. When a pending value resolves, setMember writes that value into the instance.
 * Only the four string members, at indices 0, 5, 7 and 9, are handled.
 */
package au.edu.fendatix.csse.nimrod;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class NimrodExperiment_SOAPBuilder
    implements SOAPInstanceBuilder
{

    public NimrodExperiment_SOAPBuilder()
    {
    }

    public void setCreated(String created)
    {
        this.created = created;
    }

    public void setDone(int done)
    {
        this.done = done;
    }

    public void setExecuting(int executing)
    {
        this.executing = executing;
    }

    public void setExp_id(int exp_id)
    {
        this.exp_id = exp_id;
    }

    public void setFailed(int failed)
    {
        this.failed = failed;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setReady(int ready)
    {
        this.ready = ready;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setTotaltime(int totaltime)
    {
        this.totaltime = totaltime;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setWaiting(int waiting)
    {
        this.waiting = waiting;
    }

    /**
     * Reports the same gate type, 6, for each of the four string member indices; any other index,
     * such as 8 for totaltime, throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex)
    {
        switch(memberIndex)
        {
        case 0:
            return 6;

        case 5:
            return 6;

        case 7:
            return 6;

        case 9:
            return 6;
        }
        throw new IllegalArgumentException();
    }

    public void construct()
    {
    }

    /**
     * Writes a resolved value into the instance by index, so setInstance must already have been
     * called. For example, 5 sets name, while an int index such as 1 falls through and throws
     * IllegalArgumentException. A value of the wrong type raises ClassCastException, which passes
     * through unchanged as a RuntimeException; only checked exceptions are wrapped in
     * DeserializationException.
     */
    public void setMember(int memberIndex, Object v)
    {
        try
        {
            switch(memberIndex)
            {
            case 0:
                _instance.created = (String)v;
                return;

            case 5:
                _instance.name = (String)v;
                return;

            case 7:
                _instance.status = (String)v;
                return;

            case 9:
                _instance.type = (String)v;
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
     * Casts, so passing anything other than a NimrodExperiment throws ClassCastException.
     */
    public void setInstance(Object instance)
    {
        _instance = (NimrodExperiment)instance;
    }

    public Object getInstance()
    {
        return _instance;
    }

    private NimrodExperiment _instance;
    private String created;
    private String name;
    private String status;
    private String type;
    private int totaltime;
    private int exp_id;
    private int ready;
    private int waiting;
    private int done;
    private int executing;
    private int failed;
    /**
     * These constants must equal the serializer's, since the serializer registers members by these
     * numbers and setMember switches on them.
     */
    private static final int myCREATED_INDEX = 0;
    private static final int myNAME_INDEX = 5;
    private static final int mySTATUS_INDEX = 7;
    private static final int myTYPE_INDEX = 9;
    private static final int myTOTALTIME_INDEX = 8;
    private static final int myEXP_ID_INDEX = 3;
    private static final int myREADY_INDEX = 6;
    private static final int myWAITING_INDEX = 10;
    private static final int myDONE_INDEX = 1;
    private static final int myEXECUTING_INDEX = 2;
    private static final int myFAILED_INDEX = 4;
}
