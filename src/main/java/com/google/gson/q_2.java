/*
 * Unchecked JSON parse error built from a message, a cause, or both.
 */
package com.google.gson;

public final class q_2 extends JsonParseException {
  public q_2(Exception e) {
    super(e);
  }

  public q_2(String message) {
    super(message);
  }

  public q_2(String message, Exception e) {
    super(message, e);
  }
}
