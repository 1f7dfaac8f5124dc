/*
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
package org.globus.cog.gui.grapheditor.canvas.views.layouts;

class RadialFlowLayoutClosure
{
}
