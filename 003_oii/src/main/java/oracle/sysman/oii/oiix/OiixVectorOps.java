package oracle.sysman.oii.oiix;

import java.util.List;
import java.util.Vector;

/**
 * Conversions between vectors and arrays.
 */
public class OiixVectorOps
{
  public static String[] vect2StrArr(Vector v)
  {
    return (String[]) v.toArray(new String[v.size()]);
  }

  public static Vector strArr2Vect(String[] arr)
  {
    Vector v = new Vector(arr.length);
    for (int i = 0; i < arr.length; i++) {
      v.addElement(arr[i]);
    }
    return v;
  }

  public static String[] list2StrArr(List list)
  {
    return (String[]) list.toArray(new String[list.size()]);
  }

  /**
   * The index of the first element equal to the object; -1 when there is none.
   */
  public static int vectIndexOf(List list, Object o)
  {
    return list.indexOf(o);
  }
}
