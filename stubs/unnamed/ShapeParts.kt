// Stand-in for Material's shape appearance model and the resources a shape drawable's state is made with.
package unnamed

class ShapeModel
class ShapeResources
