/*
 * Holds one JSON primitive, a Boolean, Number or String, in field a, and gives number and string
 * views of it. equals and hashCode treat numbers by value across boxed types: integral kinds
 * compare exactly, and other numbers compare through double.
 */
package com.google.gson;

import com.google.gson.internal.LazilyParsedNumber;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class p_2 extends JsonElement {
  public final Serializable a;

  public p_2(Boolean bool) {
    Objects.requireNonNull(bool);
    a = bool;
  }

  public p_2(Number number) {
    Objects.requireNonNull(number);
    a = number;
  }

  public p_2(String string) {
    Objects.requireNonNull(string);
    a = string;
  }

  /** Immutable, so the copy is this. */
  @Override
  public p_2 deepCopy() {
    return this;
  }

  /**
   * True only for the integral Number kinds BigInteger, Long, Integer, Short and Byte; Float,
   * Double, strings and booleans give false.
   */
  public static boolean g(p_2 primitive) {
    if (primitive.a instanceof Number number) {
      return number instanceof BigInteger
          || number instanceof Long
          || number instanceof Integer
          || number instanceof Short
          || number instanceof Byte;
    }
    return false;
  }

  /**
   * A String is wrapped in LazilyParsedNumber rather than parsed here, and a Boolean throws
   * UnsupportedOperationException.
   */
  public final Number d() {
    if (!(a instanceof Number) && !(a instanceof String)) {
      throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }
    return a instanceof Number number ? number : new LazilyParsedNumber((String) a);
  }

  /**
   * A Number goes through d() and then toString, so its text comes from the boxed type itself.
   */
  public final String f() {
    if (a instanceof String string) {
      return string;
    }

    if (a instanceof Number) {
      return d().toString();
    }

    if (a instanceof Boolean boolean_) {
      return boolean_.toString();
    }

    throw new AssertionError("Unexpected value type: " + a.getClass());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || obj.getClass() != p_2.class) {
      return false;
    }
    p_2 other = (p_2) obj;
    if (a == null) {
      return other.a == null;
    }

    // Two integral values compare by exact value, so Integer 1 equals Long 1.
    if (p_2.g(this) && p_2.g(other)) {
      // If either side is a BigInteger, both are compared as BigIntegers built from their decimal
      // text, so values beyond the long range are not truncated.
      return (a instanceof BigInteger || other.a instanceof BigInteger)
          ? new BigInteger(f()).equals(new BigInteger(other.f()))
          : d().longValue() == other.d().longValue();
    }
    // Mixed or fractional numbers compare as doubles: Integer 1 equals Double 1.0, Float 1.5
    // equals Double 1.5, and NaN equals NaN.
    if (a instanceof Number && other.a instanceof Number) {
      double first = d().doubleValue();
      double second = other.d().doubleValue();
      return first == second || (Double.isNaN(first) && Double.isNaN(second));
    }
    return a.equals(other.a);
  }

  @Override
  public int hashCode() {
    if (a == null) {
      return 31;
    }

    long value;
    if (p_2.g(this)) {
      value = d().longValue();
    } else if (a instanceof Number) {
      value = Double.doubleToLongBits(d().doubleValue());
    } else {
      return a.hashCode();
    }
    // Folds the 64 bits into 32 by XOR of the two halves; Long 5 and Integer 5 both give 5.
    return (int) (value ^ (value >>> 32));
  }
}
