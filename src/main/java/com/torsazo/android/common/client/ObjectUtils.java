/*
 * Supplies null-tolerant equality, array hashing and a builder that renders an object's simple
 * class name followed by its name=value pairs in braces.
 */
package com.torsazo.android.common.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ObjectUtils {
  public static ToStringHelper toStringHelper(Object instance) {
    return new ToStringHelper(instance);
  }

  public static boolean equal(Object a, Object b) {
    // The identity check covers both-null; otherwise a.equals decides, and a null a with a
    // non-null b gives false.
    return a == b || a != null && a.equals(b);
  }

  public static int hashAll(Object[] array) {
    return Arrays.hashCode(array);
  }

  public static final class ToStringHelper {
    private final Object target;
    private final List<String> fields;

    public ToStringHelper add(String name, Object value) {
      Preconditions.checkNotNull(name);
      this.fields.add(name + "=" + value);
      return this;
    }

    @Override
    public String toString() {
      StringBuffer stringBuffer = new StringBuffer(120);
      stringBuffer.append(this.target.getClass().getSimpleName());
      stringBuffer.append('{');
      int size = this.fields.size();

      int i;
      for (i = 0; i < size - 1; ++i) {
        stringBuffer.append(this.fields.get(i));
        stringBuffer.append(", ");
      }

      // With no fields, i stays 0 and size - 1 is -1, so nothing is added; with two fields, the
      // loop writes the first field and a comma, and this writes the second, giving Foo{a=1, b=2}.
      if (i == size - 1) {
        stringBuffer.append(this.fields.get(i));
      }

      return stringBuffer.append('}').toString();
    }

    private ToStringHelper(Object target) {
      Preconditions.checkNotNull(target);
      this.target = target;
      this.fields = new ArrayList<>();
    }
  }
}
