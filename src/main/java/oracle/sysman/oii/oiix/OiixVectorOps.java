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

  /**
   * The elements of the first vector, then those of the second that the first lacks.
   */
  public static Vector union(Vector v1, Vector v2)
  {
    Vector v = new Vector(v1);
    for (int i = 0; i < v2.size(); i++) {
      if (!v.contains(v2.elementAt(i))) {
        v.addElement(v2.elementAt(i));
      }
    }
    return v;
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
