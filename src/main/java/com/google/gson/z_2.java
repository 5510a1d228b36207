/*
 * Declares one method that yields a Number from a JsonReader.
 */
package com.google.gson;

public interface z_2 {
  Number a(com.google.gson.stream.JsonReader in);
}
