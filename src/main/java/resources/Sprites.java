/*
 * Holds twenty-one sprite ids as static int fields. Each field is read from the R.drawable entry
 * of the same name when the class is initialised, so callers reach a sprite id as
 * Sprites.spriteNN.
 */
package resources;

/**
 * The class is abstract and has only static members, so it is used through the class name and
 * cannot itself be instantiated.
 */
public abstract class Sprites {
    public static int sprite01 = R.drawable.sprite01;
    public static int sprite02 = R.drawable.sprite02;
    public static int sprite03 = R.drawable.sprite03;
    public static int sprite04 = R.drawable.sprite04;
    public static int sprite05 = R.drawable.sprite05;
    public static int sprite06 = R.drawable.sprite06;
    public static int sprite07 = R.drawable.sprite07;
    public static int sprite08 = R.drawable.sprite08;
    public static int sprite09 = R.drawable.sprite09;
    public static int sprite10 = R.drawable.sprite10;
    public static int sprite11 = R.drawable.sprite11;
    public static int sprite12 = R.drawable.sprite12;
    public static int sprite13 = R.drawable.sprite13;
    public static int sprite14 = R.drawable.sprite14;
    public static int sprite15 = R.drawable.sprite15;
    public static int sprite16 = R.drawable.sprite16;
    public static int sprite17 = R.drawable.sprite17;
    public static int sprite18 = R.drawable.sprite18;
    public static int sprite19 = R.drawable.sprite19;
    public static int sprite20 = R.drawable.sprite20;
    public static int sprite21 = R.drawable.sprite21;
}
