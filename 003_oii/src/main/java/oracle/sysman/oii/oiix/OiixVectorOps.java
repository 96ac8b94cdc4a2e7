package oracle.sysman.oii.oiix;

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
}
