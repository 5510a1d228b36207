package m8;

import kotlin.random.Random;

/**
 * The default random source (kotlin.random.Random.Default), shared as a.
 */
public final class e_2 extends d_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    @Override
    public int e(int from, int until) {
        return Random.Default.nextInt(from, until);
    }

    @Override
    public float b() {
        return Random.Default.nextFloat();
    }
}
