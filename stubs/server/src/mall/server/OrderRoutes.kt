package mall.server

/** Order endpoints of the stand-in backend. */
fun StubServer.orderRoutes() {
}
