package mall.server

/** Cart endpoints of the stand-in backend. */
fun StubServer.cartRoutes() {
}
