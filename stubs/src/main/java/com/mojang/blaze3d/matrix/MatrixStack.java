// Stand-in of the game's MatrixStack.
package com.mojang.blaze3d.matrix;

public class MatrixStack { }
