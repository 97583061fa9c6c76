package mall.server

/** Member endpoints of the stand-in backend. */
fun StubServer.memberRoutes() {
}
