package app.catalog.sort

class DelegatingListener(val owner: ListenerOwner) : a.h.a.b.i.d
