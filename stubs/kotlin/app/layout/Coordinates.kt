// Stand-in for Compose UI's LayoutCoordinates under its decompiled name.
package app.layout

interface Coordinates
